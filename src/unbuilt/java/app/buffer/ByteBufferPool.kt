/*
 * Supplies fixed-capacity ByteBuffers to the ObjectPool base class. newInstance allocates heap or
 * direct buffers by mode, resetAfterRestored clears each buffer and restores big-endian order, and
 * checkBeforeSave rejects buffers whose capacity or heap/direct kind differ from this pool's.
 */
package app.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder

class ByteBufferPool : ObjectPool {

    /**
     * The mode: 0, heap; 1, direct
     */
    @JvmField
    val mode: Int

    @JvmField
    val capacity: Int

    /**
     * Heap mode: passes 2048 to the base constructor and fixes every buffer's capacity at 4098
     * bytes.
     */
    constructor() : super(2048) {
        mode = 0
        capacity = 4098
    }

    /**
     * Direct mode: newInstance gives each buffer exactly this capacity, and checkBeforeSave then
     * requires it.
     */
    constructor(maxSize: Int, capacity: Int) : super(maxSize) {
        mode = 1
        this.capacity = capacity
    }

    override fun newInstance(): ByteBuffer {
        return when (mode) {
            0 -> ByteBuffer.allocate(capacity)
            else -> ByteBuffer.allocateDirect(capacity)
        }
    }

    override fun resetAfterRestored(obj: Any): Any {
        when (mode) {
            0 -> {
                val byteBuffer = obj as ByteBuffer
                byteBuffer.clear()
                // Order is reset as well, since clear() resets only position, limit and mark, so a
                // borrower that switched to little-endian would pass that setting on.
                byteBuffer.order(ByteOrder.BIG_ENDIAN)
                return byteBuffer
            }

            else -> {
                val byteBuffer = obj as ByteBuffer
                byteBuffer.clear()
                byteBuffer.order(ByteOrder.BIG_ENDIAN)
                return byteBuffer
            }
        }
    }

    override fun checkBeforeSave(obj: Any) {
        when (mode) {
            0 -> {
                val byteBuffer = obj as ByteBuffer
                // check throws IllegalStateException on a mismatch, for example a 1024-byte buffer
                // offered to the 4098-byte heap pool.
                check(byteBuffer.capacity() == capacity)
                check(!byteBuffer.isDirect)
            }

            else -> {
                val byteBuffer = obj as ByteBuffer
                check(byteBuffer.capacity() == capacity)
                check(byteBuffer.isDirect)
            }
        }
    }
}
