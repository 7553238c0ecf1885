/*
 * Wraps many small deferred actions in one Function0, where the integer kind picks how target is
 * cast and which body runs when the task is invoked. Callers pass a kind and a target and can then
 * hand the object on as a plain lambda. Results come back as Any?, with Unit or true for the
 * branches that only have side effects. Cases 18 and 28 hand a MainThreadJob to an executor
 * instead of acting directly. Case 22 opens and indexes the zip archives found through a class
 * loader's resources.
 */
package app.board

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Collections
import java.util.HashSet
import app.alerts.AlertFacade
import app.auth.FlightArt
import app.auth.RenewableGuard
import app.auth.UsStatusSheetFragment
import app.channel.ChannelFailure
import app.channel.ChannelOutcome
import app.collections.VectorList
import app.coroutines.ScopeHelpers
import app.dispatch.InputRouting
import app.event.EventTarget
import app.files.PathSupport
import app.files.ZipFileStore
import app.input.RawInputDispatcher
import app.io.Buffers
import app.layout.MagicIdentifierProvider
import app.layout.PolicyViolation
import app.list.RecyclerBinding
import app.locals.LocalKey
import app.locals.ThemeCache
import app.node.NodeElement
import app.node.NodeLocals
import app.node.TreeNode
import app.pager.FlightPager
import app.platform.JobHolder
import app.platform.PreloadSource
import app.popup.PopupHost
import app.screens.InputBinding
import app.surface.SurfaceContainer
import app.lambda.Transform
import app.task.MainThreadJob
import app.task.ViewWrapper
import app.text.ValueReaders
import app.timeline.BaseEventTimeline
import app.ui.util.FixedSize
import app.ui.util.FragmentScopeController
import app.value.MaterialAlertDialogUtil
import app.widget.CalendarGridLayoutCache
import app.widget.ToastHelper
import app.window.WindowExtensionsLoader
import app.work.TaskExecutor
import app.zip.FileTypeResolver
import app.zip.ZipDirectoryInfo
import app.zip.ZipEntryInfo
import app.zip.ZipReading

/**
 * The kind must match the runtime type each branch casts target to, or invoke throws
 * ClassCastException. Kinds outside 0 to 28 fall to the last branch, which loads two
 * window-extension classes through the loader's class loader. That branch returns true only if
 * getWindowExtensions is public and returns the loaded WindowExtensions class.
 */
class DispatchTask(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Cases 0 and 1 always return true. Case 1 still returns true when secondaryAction is null
        // and nothing runs.
        0 -> { val r = target as SessionBase; r.onClick.invoke(); true }
        1 -> { val r = target as SessionController; r.secondaryAction?.invoke(); true }
        2 -> { val p = target as GapBufferReplayIterator; ValueReaders.read(p.source) }
        // Rebuilds sizeSource from the current sizeConfig local, so a null config also leaves
        // sizeSource null.
        3 -> { val d = target as AnalyticsVisitor; d.config = NodeLocals.currentValueOf(d, BoardLocals.sizeConfig) as SizeConfig?; d.sizeSource = d.config?.let { SizeSource(it.context, it.density, it.glowColor, it.drawPadding) }; kotlin.Unit }
        4 -> { val d = target as MaterialAlertDialogUtil; (d.source.current() as Number).toFloat() }
        // Increments only when the position equals the current count. For example, position 3 with
        // counter 3 gives 4, while position 2 with counter 3 leaves 3.
        5 -> { val r = target as RecyclerBinding; if (r.position == r.counter.intValue()) r.counter.setIntValue(r.counter.intValue() + 1); kotlin.Unit }
        // A ChannelFailure result is mapped to null, and any other value is cast to
        // RenewableGuard.
        6 -> { val r = target as ChannelOutcome; val value = r.rawValue(); (if (value !is ChannelFailure) value else null) as RenewableGuard? }
        7 -> { val r = target as FlightArt; r.state }
        8 -> { val a = target as ViewWrapper; (a.view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
        9 -> { val i = target as InputBinding; BaseInputConnection(i.view, false) }
        10 -> { val r = target as CalendarGridLayoutCache; r.value }
        11 -> { val c = target as ToastHelper; c.snapshot() }
        // The handle is released only while active reads false, and a null handle is skipped.
        12 -> { val r = target as MagicIdentifierProvider; if (!(r.active.value as Boolean)) r.handle?.release(); kotlin.Unit }
        // Acts only when the root's child count differs from lastChildCount. Each metadata long
        // holds eight one-byte slot tags, and a tag below 128 marks the matching value as dirty.
        // The count formula is 8 - ((j - m).inv() ushr 31), which gives 8 for words before the
        // last and 7 for the last word (j == m), after which the loop stops. Afterwards it asks
        // for a lookahead remeasure when the root has a lookahead root, or otherwise a normal
        // remeasure, in each case only if one is not already pending.
        13 -> { val k = target as PolicyViolation; val n = k.state(); val root = n.root; val childCount = (root.childList() as VectorList).vector.size; if (n.lastChildCount != childCount) { val slots = n.slots; val q = slots.values; val v = slots.metadata; var j = 0; val m = v.size - 2; if (m >= 0) { while (true) { var u = v[j]; val a = (u.inv() shl 7) and u and -9187201950435737472; if (a != -9187201950435737472L) { val count = 8 - (j - m).inv().ushr(31); var idx = 0; while (idx < count) { if (u and 255L < 128) { (q[(j shl 3) + idx] as MagicIdentifierProvider).dirty = true }; u = u shr 8; idx += 1 } ; if (count != 8) break }; if (j == m) break; j += 1 } }; if (root.lookaheadRoot != null) { if (!root.delegate.lookaheadPending) root.requestLookaheadRemeasure() } else { if (!root.isMeasurePending()) root.requestRemeasure() } }; kotlin.Unit }
        14 -> { val e = target as EventTarget; e }
        // Clears scheduled first, then collects the consumers of each attached node (through its
        // chain head) and each attached element, paired by index with the parallel key lists. The
        // HashSet ensures an element reached through several keys is refreshed once, and refreshes
        // run only after all pending lists are cleared.
        15 -> { val e = target as ThemeCache; val elementKeys = e.pendingElementKeys; val elements = e.pendingElements; val nodeKeys = e.pendingNodeKeys; e.scheduled = false; val h = HashSet<NodeElement>(); val nodes = e.pendingNodes; val nodeItems = nodes.items; val nodeCount = nodes.size; for (i in 0 until nodeCount) { val node = nodeItems[i] as TreeNode; val key = nodeKeys.items[i] as LocalKey; val chain = node.chain; val head = chain.head; if (head.isAttached) ThemeCache.collectConsumers(head, key, h) }; nodes.clear(); nodeKeys.clear(); val elementItems = elements.items; val elementCount = elements.size; for (i in 0 until elementCount) { val element = elementItems[i] as NodeElement; val key = elementKeys.items[i] as LocalKey; if (element.isAttached) ThemeCache.collectConsumers(element, key, h) }; elements.clear(); elementKeys.clear(); for (n in h) n.refresh(); kotlin.Unit }
        // Sets the toggle to the inverse of checked.
        16 -> { val i = target as FlightPager; i.toggle.set(!i.checked); Unit }
        // The lookahead pass is marked only when it exists.
        17 -> { val i = target as TreeNode; val delegate = i.delegate; delegate.measurePass.childDirty = true; delegate.lookaheadPass?.childDirty = true; Unit }
        // Runs the work through the target's executor as a MainThreadJob of kind 19 instead of
        // acting inline.
        18 -> { val i = target as TaskExecutor; i.executor().execute(MainThreadJob(19, i)); Unit }
        19 -> { val r = target as PreloadSource; ScopeHelpers.cancel(r.scope, null); Unit }
        20 -> { val h = target as JobHolder; h.pending = null; Unit }
        // True only if the anchor exists and is attached and popupContentSize is set.
        21 -> { val i = target as PopupHost; val m = PopupHost.anchorOf(i); m?.isAttached() == true && i.popupContentSize != null }
        22 -> {
            // Returns (file system, path) pairs: file-protocol roots from getResources("") first,
            // then one zip-backed store per jar whose manifest is visible.
            val s = target as FileTypeResolver
            val classPathRoot = s.classLoader
            val path = s.fileSystem
            val urls = classPathRoot.getResources("")
            // Resources with any protocol other than file are dropped.
            val paths = Collections.list(urls).mapNotNull { val url = it; if (url.protocol == "file") Pair(path, PathSupport.fromFile(File(url.toURI()))) else null }
            val resources = classPathRoot.getResources("META-INF/MANIFEST.MF")
            val manifestPaths = Collections.list(resources).mapNotNull {
                val url = it
                val urlText = url.toString()
                if (!urlText.startsWith("jar:file:")) return@mapNotNull null
                val separator = urlText.indexOf("!")
                if (separator == -1) return@mapNotNull null
                // Index 4 skips the leading "jar:", and the cut at "!" drops the entry part, so
                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields file:/a/b.jar.
                val nested = urlText.substring(4, separator)
                val zipPath = PathSupport.fromFile(File(URI.create(nested)))
                // The handle is closed on both paths below. On failure, a close error is attached
                // to the original exception as suppressed.
                val handle = path.openReadOnly(zipPath)
                val zipFileSystem = try {
                    // Scan backwards for the end of central directory record.
                    var offset = handle.size() - 22
                    // A file shorter than 22 bytes cannot hold the end record.
                    if (offset < 0L) {
                        throw IOException("not a zip: size=" + handle.size())
                    }
                    // The backwards search covers at most 65536 bytes, the range of the 16-bit
                    // comment length.
                    val stopOffset = Math.max(offset - 65536L, 0L)
                    var diskNumber = 0
                    var directoryDisk = 0
                    var entryCount = 0L
                    var totalEntryCount = 0L
                    // Each step reopens a source at offset and reads a 4-byte signature; on a
                    // mismatch it closes that source and moves back one byte. For a 1000-byte
                    // file, the search starts at 978 and gives up after offset 0.
                    var eocd = Buffers.buffered(handle.source(offset))
                    while (true) {
                        try {
                            if (eocd.readIntLe() == 101010256) {
                                // Masking with 0xffff reads these 16-bit fields as unsigned, so
                                // 40000 stays 40000 instead of going negative.
                                diskNumber = eocd.readShortLe().toInt() and 0xffff
                                directoryDisk = eocd.readShortLe().toInt() and 0xffff
                                entryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                totalEntryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                break
                            }
                        } catch (e: Throwable) {
                            // Closes the source if a read fails, for example near the end of the
                            // file, before rethrowing.
                            eocd.close()
                            throw e
                        }
                        eocd.close()
                        offset -= 1L
                        if (offset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                        eocd = Buffers.buffered(handle.source(offset))
                    }
                    var commentLength = 0
                    var record = try {
                        // Only single-disk archives pass: entries on this disk must equal the
                        // total, and both disk numbers must be 0.
                        if (entryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 4-byte central directory size, which is not used.
                        eocd.skip(4L)
                        // The directory offset is read as an unsigned 32-bit value.
                        val directoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                        commentLength = eocd.readShortLe().toInt() and 0xffff
                        val info = ZipDirectoryInfo(entryCount, directoryOffset, commentLength)
                        // The comment is read only to consume it; the directory info keeps just
                        // its length.
                        eocd.readString(commentLength)
                        info
                    } catch (e: Throwable) {
                        eocd.close()
                        throw e
                    }
                    eocd.close()
                    // A zip64 locator, if present, sits right before the end of central directory record.
                    val locatorOffset = offset - 20
                    // The locator is 20 bytes, so it is looked for only if it fits before the end
                    // record.
                    if (locatorOffset > 0L) {
                        Buffers.buffered(handle.source(locatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val locatorDisk = locator.readIntLe()
                                val zip64Offset = locator.readLongLe()
                                // The total disk count must be 1.
                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Replaces the 32-bit record with the zip64 values but keeps the
                                // comment length read earlier.
                                record = Buffers.buffered(handle.source(zip64Offset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException("bad zip: expected " + ZipReading.hex(101075792) + " but was " + ZipReading.hex(signature))
                                    }
                                    // Skips the record size (8 bytes) and the two version fields
                                    // (2 bytes each).
                                    zip64.skip(12L)
                                    val zip64Disk = zip64.readIntLe()
                                    val zip64DirectoryDisk = zip64.readIntLe()
                                    val zip64EntryCount = zip64.readLongLe()
                                    // Applies the same single-disk check to the 64-bit counts.
                                    if (zip64EntryCount != zip64.readLongLe() || zip64Disk != 0 || zip64DirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 8-byte central directory size.
                                    zip64.skip(8L)
                                    val zip64DirectoryOffset = zip64.readLongLe()
                                    ZipDirectoryInfo(zip64EntryCount, zip64DirectoryOffset, commentLength)
                                }
                            }
                        }
                    }
                    val entries = ArrayList<ZipEntryInfo>()
                    Buffers.buffered(handle.source(record.directoryOffset)).use { directory ->
                        val total = record.entryCount
                        var index = 0L
                        while (index < total) {
                            val entry = ZipReading.readEntry(directory)
                            // Every local header must lie before the central directory; otherwise
                            // the whole archive is rejected.
                            if (entry.headerOffset >= record.directoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Entries that isIncluded rejects are still read and counted, so the
                            // loop stays aligned with entryCount.
                            if (PathSupport.isIncluded(entry.path)) {
                                entries.add(entry)
                            }
                            index += 1L
                        }
                    }
                    val entryIndex = ZipReading.buildIndex(entries)
                    ZipFileStore(zipPath, path, entryIndex)
                } catch (e: Throwable) {
                    try {
                        handle.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                try {
                    // After a successful build, a failure to close the handle is ignored.
                    handle.close()
                } catch (ignored: Throwable) {
                }
                // Every jar store is paired with the same FileTypeResolver.rootPath.
                Pair(zipFileSystem, FileTypeResolver.rootPath)
            }
            // Directory roots come before jar roots in the result.
            paths + manifestPaths
        }
        23 -> { val w = target as AlertFacade; w }
        24 -> { val d = target as RawInputDispatcher; InputRouting.process(d); Unit }
        25 -> { val s = target as SurfaceContainer; s.content() }
        // Wraps the fragment in a Transform with value 0f.
        26 -> { val e = target as UsStatusSheetFragment; Transform(e, 0f) }
        27 -> { val s = target as FragmentScopeController; val view = s.packedSize(); FixedSize(view) }
        // Like case 18, but posts a MainThreadJob of kind 25 with the timeline as its target.
        28 -> { val r = target as BaseEventTimeline; r.executor().execute(MainThreadJob(25, r)); Unit }
        else -> run { val loader = target as WindowExtensionsLoader; val providerClass = (loader.classLoader as ClassLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider"); val getExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions"); val extensionsClass = (loader.classLoader as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions"); getExtensionsMethod.returnType == extensionsClass && Modifier.isPublic(getExtensionsMethod.modifiers) }
    }
}
