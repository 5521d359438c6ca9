/*
 * Converts protobuf reader and monitor configuration messages into analytics ReaderConfig and
 * MonitorConfig objects, one output per input and in the same order. Optional wrapped fields are
 * read only after their has-check, so an absent field takes a chosen default instead of the
 * protobuf default. Reader uniqueOnly and rule shouldReport default to true, monitor shouldReport
 * defaults to false, and a rule query defaults to null. Each method builds and returns a new list,
 * so an empty input gives an empty list.
 */
package io.bidmachine;

import io.bidmachine.analytics.MonitorConfig;
import io.bidmachine.analytics.ReaderConfig;
import io.bidmachine.protobuf.sdk.Monitor;
import io.bidmachine.protobuf.sdk.Reader;

import java.util.ArrayList;
import java.util.List;

public final class ConfigMapper {

    public static ArrayList<ReaderConfig> toReaderConfigs(List<Reader.Configuration> configurations) {
        final ArrayList<ReaderConfig> readerConfigs = new ArrayList<>();
        for (Reader.Configuration configuration : configurations) {
            boolean isUniqueOnly = true;
            if (configuration.hasUniqueOnly()) {
                isUniqueOnly = configuration.getUniqueOnly().getValue();
            }
           // Name, url and update interval are read without has-checks, so missing ones come
           // through as the protobuf default value.
           final String name = configuration.getName().getValue();
           final String url = configuration.getUrl().getValue();
           final long updateInterval = configuration.getUpdateInterval().getValue();
           final List<Reader.Rule> aRules = configuration.getRulesList();
           // map rules
            final ArrayList<ReaderConfig.Rule> rules = new ArrayList<>();
            // Each rule is mapped by which of its two kinds is set; a rule with neither is
            // dropped, so the output may hold fewer rules than the input.
            for (Reader.Rule rule : aRules) {
                if (rule.hasGeneralRule()) {
                    final Reader.Rule.GeneralRule protoGeneralRule = rule.getGeneralRule();
                    final String tag = protoGeneralRule.getTag().getValue();
                    final String path = protoGeneralRule.getPath().getValue();
                    rules.add(new ReaderConfig.Rule.GeneralRule(tag, path));
                } else if (rule.hasPurRule()) {
                    final Reader.Rule.PurRule protoPURule = rule.getPurRule();
                    // The query stays null when absent, unlike tag and path, which are always
                    // read.
                    String query = null;
                    if (protoPURule.hasQuery()) {
                        query = protoPURule.getQuery().getValue();
                    }
                    boolean shouldReport = true;
                    if (protoPURule.hasShouldReport()) {
                        shouldReport = protoPURule.getShouldReport().getValue();
                    }
                    final String tag = protoPURule.getTag().getValue();
                    final String path = protoPURule.getPath().getValue();
                    rules.add(new ReaderConfig.Rule.PurRule(tag, path, query, shouldReport));
                }
            }
            readerConfigs.add(new ReaderConfig(name, url, updateInterval, isUniqueOnly, rules));
        }
        return readerConfigs;
    }

    public static ArrayList<MonitorConfig> toMonitorConfigs(List<Monitor.Configuration> configurations) {
        final ArrayList<MonitorConfig> monitorConfigs = new ArrayList<>();
        for (Monitor.Configuration configuration : configurations) {
            // Unlike the reader rules, monitor reporting defaults to false when the field is
            // absent.
            boolean shouldReport = false;
            if (configuration.hasShouldReport()) {
                shouldReport = configuration.getShouldReport().getValue();
            }
            final MonitorConfig config = new MonitorConfig(configuration.getName().getValue(),
                    configuration.getUrl().getValue(),
                    configuration.getBatchSize().getValue(),
                    configuration.getInterval().getValue(),
                    shouldReport);
            monitorConfigs.add(config);
        }
        return monitorConfigs;
    }
}
