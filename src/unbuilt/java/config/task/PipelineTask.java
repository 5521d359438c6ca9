/*
 * Runnable that captures a pipeline, a config, a parameter map, a binder, a key and a value. When
 * run, it passes all six, in that order, to one of two static methods on a_2. The mode chooses the
 * method: 0 picks the first, and any other value picks the second.
 */
package config.task;

import com.mbridge.msdk.config.component.base.b_2;
import com.mbridge.msdk.config.component.pipeline.a_2;

import java.util.Map;

public final class PipelineTask implements Runnable {
  public final Map params;
  public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 binder;
  public final int mode;
  public final a_2 pipeline;
  public final b_2 config;
  public final String key;
  public final String value;

  public PipelineTask(
      a_2 pipeline,
      b_2 config,
      Map params,
      com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 binder,
      String key,
      String value,
      int mode) {
    this.mode = mode;
    this.pipeline = pipeline;
    this.config = config;
    this.params = params;
    this.binder = binder;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    // Any mode other than 0, negative values included, falls through to the default branch.
    switch (this.mode) {
      case 0 ->
          a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
              this.pipeline, this.config, this.params, this.binder, this.key, this.value);
      default ->
          a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
              this.pipeline, this.config, this.params, this.binder, this.key, this.value);
    }
  }
}
