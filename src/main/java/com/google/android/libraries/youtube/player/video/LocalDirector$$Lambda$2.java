/*
 * Supplier that, on each get call, reads the director's player state, takes its current value and
 * passes it through the mapper, so results follow later state changes instead of a value captured
 * at construction.
 */
package com.google.android.libraries.youtube.player.video;

import com.google.common.base.Supplier;

import unnamed.Director;
import unnamed.Mapper;

public final class LocalDirector$$Lambda$2 implements Supplier {
    public final Mapper mapper;
    public final Director director;

    @Override
    public final Object get() {
        return this.mapper.map(this.director.player.getState().current());
    }

    public LocalDirector$$Lambda$2(Mapper mapper, Director director) {
        this.mapper = mapper;
        this.director = director;
    }
}
