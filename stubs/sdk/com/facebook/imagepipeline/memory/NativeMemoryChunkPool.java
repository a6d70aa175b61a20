/*
 * Stand-in for Fresco's NativeMemoryChunkPool (module memory-type-native, whose chunks live in
 * the native library libimagepipeline.so that has no build for this host). Fresco's image pipeline
 * asks for this pool by class name by default; here its chunks are the Java heap buffers of the
 * served memory-type-java module.
 */
package com.facebook.imagepipeline.memory;

import com.facebook.common.memory.MemoryTrimmableRegistry;

public class NativeMemoryChunkPool extends BufferMemoryChunkPool {
    public NativeMemoryChunkPool(MemoryTrimmableRegistry registry, PoolParams params,
                                 PoolStatsTracker tracker) {
        super(registry, params, tracker);
    }
}
