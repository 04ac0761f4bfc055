/*
 * Adapts one FragmentedMp4Extractor to two callback interfaces. As a Guava Function it passes each
 * Track to the extractor's modifyTrack, and as an SEI consumer it forwards each timestamp and
 * buffer to FragmentedMp4Extractor.a.
 */
package androidx.media3.extractor.mp4;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;

import com.google.common.base.Function;

public final class a_2 implements Function, ReorderingSeiMessageQueue.SeiConsumer {
    public final FragmentedMp4Extractor b;

    public a_2(FragmentedMp4Extractor fragmentedMp4Extractor) {
        this.b = fragmentedMp4Extractor;
    }

    @Override
    public Object apply(Object obj) {
        return this.b.modifyTrack((Track) obj);
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor.a(this.b, j, parsableByteArray);
    }
}
