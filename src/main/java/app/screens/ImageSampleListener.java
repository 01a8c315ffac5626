package app.screens;

import android.graphics.ImageDecoder;

/**
 * Downsamples decoded images so that the shorter side ends up around 320 pixels.
 */
public final class ImageSampleListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setMutableRequired(false);
        // Example: a 4000x3000 image gives 3000 / 320 = 9. A short side under 640 gives 1.
        decoder.setTargetSampleSize(Math.max(1, Math.min(info.getSize().getWidth(), info.getSize().getHeight()) / 320));
    }
}
