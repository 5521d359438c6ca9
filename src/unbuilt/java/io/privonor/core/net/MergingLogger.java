/*
 * Wraps a PrivonorLogger's sink with a fixed set of extra parameters that go with every error
 * logged at LogLevel.ERROR. withExtras derives a new logger on the same sink, with the current and
 * the given parameters combined.
 */
package io.privonor.core.net;

import java.util.Map;
import java.util.Set;

public final class MergingLogger implements PrivonorLogger {
  public final ParamsBuilder extras;
  public final LogSink logger;

  public MergingLogger(PrivonorLogger logSink, ParamsBuilder extras) {
    this.extras = new ParamsBuilder(extras);
    LogSink sink = logSink.getLogger();
    this.logger = sink;
  }

  @Override
  public void error(String component, String message) {
    this.logger.log(component, message, null, LogLevel.ERROR, this.extras.params);
  }

  @Override
  public void error(
          String component, String message, Throwable throwable) {
    this.logger.log(component, message, throwable, LogLevel.ERROR, this.extras.params);
  }

  @Override
  public LogSink getLogger() {
    return this.logger;
  }

  @Override
  public MergingLogger withExtras(ParamsBuilder params) {
    ParamsBuilder mergedExtras = new ParamsBuilder();

    // The current entries are put first and the given ones after, so a key in both is put twice,
    // with the given value last; a key or value that is not a String throws ClassCastException.
    for (Map.Entry extra : (Set<Map.Entry>) this.extras.params.entrySet()) {
      mergedExtras.put((String) extra.getKey(), (String) extra.getValue());
    }

    for (Map.Entry extra : (Set<Map.Entry>) params.params.entrySet()) {
      mergedExtras.put((String) extra.getKey(), (String) extra.getValue());
    }

    return new MergingLogger(this, mergedExtras);
  }
}
