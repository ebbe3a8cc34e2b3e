/*
 * Maps one CPU directory to a stream of zero or one CpuFrequencyInfo built from its cpufreq files.
 * The maximum frequency and the current scaling frequency are each read as the first line of their
 * file and parsed as an int; each success stores the value and sets a presence bit, 1 for maximum
 * and 2 for current. Any exception in a read, such as a missing file or a non-numeric line, leaves
 * only that field unset.
 */
package unnamed;

import j$.util.function.Function$_CC;
import j$.util.stream.Stream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.function.Function;

public final class CpuFreqReader implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        File file = (File) obj;
        CpuFrequencyInfoBuilder builder = (CpuFrequencyInfoBuilder) CpuFrequencyInfo.DEFAULT_INSTANCE.createBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(file, "cpufreq/cpuinfo_max_freq")))) {
            String line = reader.readLine();
            // An empty file makes readLine return null; getClass then throws NullPointerException,
            // which the catch absorbs so the field stays unset.
            line.getClass();
            int freq = Integer.parseInt(line);
            builder.copyOnWrite();
            CpuFrequencyInfo instance = (CpuFrequencyInfo) builder.instance;
            instance.bitField0_ |= 1;
            instance.maxFrequency_ = freq;
        } catch (Exception e) {
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(file, "cpufreq/scaling_cur_freq")))) {
            String line = reader.readLine();
            line.getClass();
            int freq = Integer.parseInt(line);
            builder.copyOnWrite();
            CpuFrequencyInfo instance = (CpuFrequencyInfo) builder.instance;
            instance.bitField0_ |= 2;
            instance.currentFrequency_ = freq;
        } catch (Exception e2) {
        }
        // Emits nothing when neither frequency could be read.
        int bits = ((CpuFrequencyInfo) builder.instance).bitField0_;
        if ((bits & 1) == 0 && (bits & 2) == 0) {
            return Stream.empty();
        }
        // For example, if only scaling_cur_freq reads as 1800000, bits is 2 and the stream holds
        // one entry carrying just the current frequency.
        return Stream.of((CpuFrequencyInfo) builder.build());
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
