/*
 * Formats one log entry as a boxed block: top border, an optional thread line, calling frames
 * outermost first with growing indent, the message line by line, then the bottom border. Each line
 * goes separately to the LogStrategy, which defaults to android.util.Log.println. Builder defaults
 * are thread info on, two frames and offset zero.
 */
package com.common.baselibrary.log

import android.util.Log

/**
 * 描述 : 带边框的日志格式：边框、可选的线程行和调用方法行，再是消息的每一行；每行单独输出
 */
class PrettyFormatStrategy private constructor(builder: Builder) {
    private val showThreadInfo = builder.showThreadInfo
    private val methodCount = builder.methodCount
    private val methodOffset = builder.methodOffset
    private val tag = builder.tag
    private val logStrategy = builder.logStrategy ?: LogStrategy { p, t, m -> Log.println(p, t, m) }

    fun log(priority: Int, onceOnlyTag: String?, message: String) {
        // A per-call tag is joined to the global one as "global-tag".
        val t = if (!onceOnlyTag.isNullOrEmpty() && onceOnlyTag != tag) "$tag-$onceOnlyTag" else tag
        val out = { line: String -> logStrategy.log(priority, t, line) }
        out(TOP)
        if (showThreadInfo) {
            out("│ Thread: ${Thread.currentThread().name}")
            out(MIDDLE)
        }
        // Frames of the logger itself are skipped, then methodOffset more.
        val trace = Throwable().stackTrace
        // If no logger frame is found, indexOfLast gives -1, so counting starts at frame 0 plus
        // the offset.
        val start = trace.indexOfLast { it.className in OWN } + 1 + methodOffset
        // Reversing puts the outermost caller first, so the deepest frame gets the most indent.
        val frames = trace.drop(start).take(methodCount).reversed()
        var indent = ""
        frames.forEach {
            out("│ $indent${it.className.substringAfterLast('.')}.${it.methodName} (${it.fileName}:${it.lineNumber})")
            indent += "   "
        }
        // The divider is skipped when methodCount is 0 or the trace is too short to yield any
        // frame.
        if (frames.isNotEmpty()) out(MIDDLE)
        message.lines().forEach { out("│ $it") }
        out(BOTTOM)
    }

    fun interface LogStrategy {
        fun log(priority: Int, tag: String?, message: String)
    }

    class Builder internal constructor() {
        internal var showThreadInfo = true
        internal var methodCount = 2
        internal var methodOffset = 0
        internal var tag = "PRETTY_LOGGER"
        internal var logStrategy: LogStrategy? = null

        fun showThreadInfo(show: Boolean) = apply { showThreadInfo = show }
        fun methodCount(count: Int) = apply { methodCount = count }
        fun methodOffset(offset: Int) = apply { methodOffset = offset }
        fun tag(tag: String) = apply { this.tag = tag }
        fun logStrategy(strategy: LogStrategy) = apply { logStrategy = strategy }
        fun build() = PrettyFormatStrategy(this)
    }

    companion object {
        private const val TOP = "┌────────────────────────────────────────────────────────"
        private const val MIDDLE = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄"
        private const val BOTTOM = "└────────────────────────────────────────────────────────"
        private val OWN = setOf(Logger::class.java.name, AndroidLogAdapter::class.java.name, PrettyFormatStrategy::class.java.name)

        fun newBuilder() = Builder()
    }
}
