package com.selberix.shapecollage;

import android.graphics.Path;

/**
 * The frame cell an item was placed in: its outline in view pixels and its 0-based index.
 * A replacement photo takes the source of the one it replaces.
 */
public class StickerSource {
    final Path outline;
    final int cell;

    StickerSource(Path outline, int cell) {
        // The outline is copied, so later changes to the caller's Path don't move this source.
        this.outline = new Path(outline);
        this.cell = cell;
    }
}
