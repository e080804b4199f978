package app.analytics.internal;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

import app.config.ConfigEntry;
import app.config.ConfigEntryBuilder;
import app.config.CountedValues;
import app.config.CountedValuesBuilder;
import app.config.CounterBuilder;
import app.config.CounterMessage;
import app.config.EventBatch;
import app.config.EventBatchBuilder;

/**
 * The state of one audience filter while the evaluator runs: which of its rules matched (result
 * bits), which matched negated (dynamic bits), the latest time each rule's lower bound was seen
 * and the upper bounds of each rule, starting from the batch that was stored before. It becomes
 * the filter's result entry at the end.
 */
public final class FilterResultState {
    public final AudienceFilterEvaluator owner;
    public final String appId;
    public final boolean isNew;
    public final BitSet resultBits;
    public final BitSet dynamicBits;
    public final Map<Integer, Long> timestamps;
    public final Map<Integer, List<Long>> sequences;
    public final EventBatch originalBatch;

    public FilterResultState(AudienceFilterEvaluator owner, String appId, EventBatch originalBatch) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = true;
        this.resultBits = new BitSet();
        this.dynamicBits = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.sequences = new ArrayMap<>();
        this.originalBatch = originalBatch;
    }

    public FilterResultState(AudienceFilterEvaluator owner, String appId, EventBatch originalBatch, BitSet dynamicBits,
            BitSet resultBits, Map<Integer, Long> timestamps, Map<Integer, Long> sequences, Object unused) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = false;
        this.resultBits = resultBits;
        this.dynamicBits = dynamicBits;
        this.timestamps = timestamps;
        this.sequences = new ArrayMap<>();
        for (Map.Entry<Integer, Long> entry : sequences.entrySet()) {
            List<Long> values = new ArrayList<>();
            values.add(entry.getValue());
            this.sequences.put(entry.getKey(), values);
        }
        this.originalBatch = originalBatch;
    }

    /** The rules of the filter that have matched. */
    public static BitSet matchedFilters(FilterResultState state) {
        return state.resultBits;
    }

    /** Records a rule that passed: its match and negation, and its bounds in seconds. */
    public final void addRule(RuleBase rule) {
        int index = rule.getOperator();
        if (rule.matched != null) {
            this.resultBits.set(index, rule.matched.booleanValue());
        }
        if (rule.negated != null) {
            this.dynamicBits.set(index, rule.negated.booleanValue());
        }
        if (rule.minBound != null) {
            long seconds = rule.minBound.longValue() / 1000L;
            Long previous = this.timestamps.get(index);
            if (previous == null || seconds > previous.longValue()) {
                this.timestamps.put(index, seconds);
            }
        }
        if (rule.maxBound != null) {
            List<Long> values = this.sequences.get(index);
            if (values == null) {
                values = new ArrayList<>();
                this.sequences.put(index, values);
            }
            if (rule.isActive()) {
                values.clear();
            }
            values.add(rule.maxBound.longValue() / 1000L);
        }
    }

    /** The filter's result: its bits, times and bounds, with the batch stored before. */
    public final ConfigEntry toConfigEntry(int filterId) {
        ConfigEntryBuilder entry = ConfigEntry.newBuilder();
        entry.setCode(filterId);
        entry.setEnabled(this.isNew);
        if (this.originalBatch != null) {
            entry.setSecondary(this.originalBatch);
        }
        EventBatchBuilder batch = EventBatch.newBuilder();
        batch.addAllIds(PayloadUtils.bitSetToLongs(this.resultBits));
        batch.addAllValues(PayloadUtils.bitSetToLongs(this.dynamicBits));
        List<CounterMessage> counters = new ArrayList<>();
        for (Map.Entry<Integer, Long> time : this.timestamps.entrySet()) {
            CounterBuilder counter = CounterMessage.newBuilder();
            counter.setCount(time.getKey());
            if (time.getValue() != null) {
                counter.setTotal(time.getValue());
            }
            counters.add((CounterMessage) counter.build());
        }
        batch.addAllItems(counters);
        List<CountedValues> pairs = new ArrayList<>();
        for (Map.Entry<Integer, List<Long>> bounds : this.sequences.entrySet()) {
            CountedValuesBuilder values = CountedValues.newBuilder();
            values.setCount(bounds.getKey());
            values.addAllValues(bounds.getValue());
            pairs.add((CountedValues) values.build());
        }
        batch.addAllPair(pairs);
        entry.setPrimary((EventBatch) batch.build());
        return (ConfigEntry) entry.build();
    }
}
