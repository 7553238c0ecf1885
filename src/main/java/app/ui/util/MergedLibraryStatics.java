/*
 * Static helpers for Compose text constraints, vector icons and path replay, accessibility and
 * scroll-capture semantics, pointer velocity and overscroll, plus camera and context setup, emoji
 * font metadata lookup and protobuf wire decoding. Most of the protobuf decoders chain over one
 * byte array: each takes a start offset, returns the offset just past what it read, and leaves the
 * value in the shared d_2 registers (a for 32-bit, b for 64-bit, c for objects). The icon getters
 * build a vector once and keep it in FlightStage's static fields. Throwable helpers pass failures
 * through rethrowUnchecked, and collection item info uses isHorizontallyStacked to choose a row or
 * a column index.
 */
package app.ui.util;

import accessibility.AccessibilityNodeInfoWrapper;

import android.content.Context;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageReader;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EdgeEffect;

import api.ApiClient;
import api.ConnectedListener;
import api.ConnectionFailedListener;

import apiinternal.ConnectionListener;

import argument.ArgumentErrors;

import camera.CameraUnavailableException;
import camera.ImageReaderProxy;
import camera.InitializationException;
import camera.RangeUtil;

import cameracompat.CameraAccessExceptionCompat;
import cameracompat.CameraManagerCompat;

import client.ClientConfig;

import collection.MutableVector;

import collections.ArrayUtil;
import collections.EmptyList;
import collections.ListUtil;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.IntArrayList;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Schema;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite;
import com.google.crypto.tink.shaded.protobuf.Utf8;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.d_2;

import app.state.ComposeHelpers;

import contextcompat.AttributionContextApi30;
import contextcompat.DeviceContextApi34;

import control.UnmatchedBranchException;

import coordinates.LayoutCoordinatesUtil;

import diagnostics.ComposeStackTraceException;

import emoji.MetadataList;

import errors.IllegalStateErrors;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverterFactory;

import foundation.FoundationUtil;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

import geometry.Offset;

import graphics.AndroidPath;
import graphics.ColorFactory;
import graphics.Colors;
import graphics.SolidColorBrush;

import intrinsics.Checks;

import java.time.Instant;
import java.util.Objects;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lambda.ComposableLambda;

import layout.BoxDefaults;
import layout.BoxRestartBlock;

import localization.Strings;

import mathutil.MathUtil;

import modifier.Modifier;
import modifier.ModifierMaterializer;

import node.NodeCoordinator;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanion;

import operation.OperationErrors;

import app.board.EdgeEffectApi31;
import app.board.FlingConstants;

import path.PathBuilder;

import platform.PlatformVersion;

import pointer.HistoricalChange;
import pointer.PointerEvents;
import pointer.PointerInputChange;

import reflect.ThrowableMethods;

import runtime.Applier;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SlotWriter;
import runtime.Updater;

import scatter.ScatterMap;

import scrollcapture.CandidateCollector;
import scrollcapture.ScrollCaptureCandidate;

import semantics.CollectionInfo;
import semantics.ScrollAxisRange;
import semantics.SemanticsActions;
import semantics.SemanticsConfiguration;
import semantics.SemanticsNode;
import semantics.SemanticsNodeUtil;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;

import stage.BaggageClaim;
import app.account.Boarding;
import app.account.Cancelled;
import stage.CheckIn;
import stage.CheckInClosed;
import app.account.Departed;
import app.account.Diverted;
import app.account.InAir;
import app.account.Landed;
import app.account.NotDeparted;
import stage.TimeFormatter;
import stage.Upcoming;

import text.TextLayoutUtil;

import app.board.ui.BoardColors;

import unit.Constraints;
import unit.Density;
import unit.DensityImpl;
import unit.IntRect;
import unit.LinearFontScaleConverter;

import vector.CloseNode;
import vector.CurveToNode;
import vector.HorizontalToNode;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineToNode;
import vector.MoveToNode;
import vector.PathNode;
import vector.ReflectiveCurveToNode;
import vector.RelativeCurveToNode;
import vector.RelativeHorizontalToNode;
import vector.RelativeLineToNode;
import vector.RelativeReflectiveCurveToNode;
import vector.RelativeVerticalToNode;
import vector.VectorDefaults;
import vector.VerticalToNode;

/**
 * Library statics that R8 merged into FlightStage (compose, CameraX, Tink protobuf, emoji2, GMS,
 * stdlib). The libraries hold them; nothing in the app calls them here, so this file is out of the
 * build (README).
 */
abstract class MergedLibraryStatics {
    public static ImageVector arrowForwardIosIcon;
    public static ImageVector closeIcon;
    public static ImageVector cachedIcon;

    /**
     * Compares the declared return type by equality alone, so a method whose return type is a
     * subtype of clazz (ArrayList checked against List) gives false; clazz is null-checked first.
     */
    public static boolean hasReturnType(Method method, Class clazz) {
        Checks.checkParameter(clazz, "clazz");
        return method.getReturnType().equals(clazz);
    }

    /**
     * Loops over first's length, so second must be at least as long or an
     * ArrayIndexOutOfBoundsException follows; extra entries in second are ignored and two empty
     * arrays give 0. fitPolynomial always passes a sampleCount-long q row as first.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // Fast approximate cube root: bit-level initial guess refined by two Newton iterations.
    public static final float fastCbrt(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each line is one Newton step for x³ = value, written as x − (x − value/x²)/3, which
        // equals x − (x³ − value)/(3x²). With value 8 and a guess of 2, value/x² is 2 and the step
        // leaves 2 unchanged; a guess that is close is pulled closer by each step.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Picks the width a text layout is measured with: the intrinsic width rounded up and clamped
     * into [minWidth, maxWidth], or maxWidth itself when min and max are equal. That width goes to
     * createConstraints as the second argument, with 0 in the first and third and the incoming max
     * height in the last.
     */
    public static final long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        // && binds tighter than ||: the width is unbounded when the incoming constraints have no
        // width bound, or when soft wrap is off and overflow is none of 2, 4 or 5. Example: min 0,
        // max 300, intrinsic 120.4, soft wrap on gives ceil 121, clamped to 121; with soft wrap
        // off and overflow 1 the bound is Integer.MAX_VALUE and 121 still fits inside it.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !Constraints.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Constraints.getMaxWidth(constraints);
        }
        return FoundationUtil.createConstraints(0, Constraints.getMinWidth(constraints) != maxWidth
                ? RangeUtil.coerceIn(TextLayoutUtil.ceilToIntPx(maxIntrinsicWidth), Constraints.getMinWidth(constraints), maxWidth)
                : maxWidth, 0, Constraints.getMaxHeight(constraints));
    }

    // Returns the application context, re-targeted to the caller's device id and attribution tag where supported.
    public static Context createMatchingApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 34 the application context is rebuilt for the caller's device id when the two
        // ids differ, so the result targets the same device as the given context.
        if (sdkInt >= 34) {
            int deviceId = DeviceContextApi34.getDeviceId(context);
            if (deviceId != DeviceContextApi34.getDeviceId(applicationContext)) {
                applicationContext = DeviceContextApi34.createDeviceContext(applicationContext, deviceId);
            }
        }
        // Runs after the device step, so when both differ the attribution context wraps the device
        // context. Objects.equals treats two null tags as equal, leaving the context as it is.
        if (sdkInt >= 30) {
            String attributionTag = AttributionContextApi30.getAttributionTag(context);
            if (!Objects.equals(attributionTag, AttributionContextApi30.getAttributionTag(applicationContext))) {
                return AttributionContextApi30.createAttributionContext(applicationContext, attributionTag);
            }
        }
        return applicationContext;
    }

    public static final ImageVector getArrowForwardIos() {
        // Returns the vector built on an earlier call from FlightStage's static field; later calls
        // skip the building below.
        ImageVector cached = FlightStage.arrowForwardIosIcon;
        if (cached != null) {
            return cached;
        }
        // The true flag pairs with the AutoMirrored name; getClose builds its icon with false.
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowForwardIos", true);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColorBrush fill = new SolidColorBrush(Colors.BLACK);
        PathBuilder path = ComposeHelpers.startPath(7.38F, 21.01F);
        // Commands append in order, and the relative ones are offsets from the point the previous
        // command ended on, so reordering or dropping one shifts every later point of the outline.
        path.curveToRelative(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F);
        path.lineToRelative(8.31F, -8.31F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(9.15F, 2.98F);
        path.curveToRelative(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F);
        // The reflective curve takes its first control point by mirroring the previous curve's
        // second control point around the current point, so it depends on the curve just before
        // it.
        path.reflectiveCurveToRelative(-0.49F, 1.28F, 0.0F, 1.77F);
        path.lineTo(14.62F, 12.0F);
        path.lineToRelative(-7.25F, 7.25F);
        path.curveToRelative(-0.48F, 0.48F, -0.48F, 1.28F, 0.01F, 1.76F);
        path.close();
        // All collected nodes are added as one path with a solid black fill.
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
        // Stores the built vector in the cache and returns that same instance in one step.
        return FlightStage.arrowForwardIosIcon = builder.build();
    }

    // Halves both floats packed into the value.
    public static final long half(long packed) {
        // The high 32 bits hold the first float and the low 32 bits the second, the layout
        // packFloats writes. Example: packFloats(4f, 6f) passed through here gives packFloats(2f,
        // 3f).
        float first = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 2.0F;
        long firstBits = Float.floatToRawIntBits(first);
        // Masking the second float's bits keeps its sign bit from extending into the high half;
        // without it a negative second value would overwrite the first.
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    public static final ImageVector getClose() {
        ImageVector cached = FlightStage.closeIcon;
        if (cached != null) {
            return cached;
        }
        // Same build-once pattern as getArrowForwardIos, with the mirroring flag false and its own
        // cache field.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Close", false);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColorBrush fill = new SolidColorBrush(Colors.BLACK);
        PathBuilder path = ComposeHelpers.startPath(18.3F, 5.71F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineTo(12.0F, 10.59F);
        path.lineTo(7.11F, 5.7F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineTo(10.59F, 12.0F);
        path.lineTo(5.7F, 16.89F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.lineTo(12.0F, 13.41F);
        path.lineToRelative(4.89F, 4.89F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(13.41F, 12.0F);
        path.lineToRelative(4.89F, -4.89F);
        path.curveToRelative(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
        return FlightStage.closeIcon = builder.build();
    }

    public static final long getKey(KeyEvent event) {
        // Only the key code goes into the key; the event's modifier and meta state play no part.
        return keyOf(event.getKeyCode());
    }

    public static final int getKeyEventType(KeyEvent event) {
        // ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, and every other action, such as
        // ACTION_MULTIPLE, to 0.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    public static boolean hasBackwardCompatibleCapability(String cameraId, CameraManagerCompat cameraManager)
            throws InitializationException {
        // Under Robolectric the check reports true without touching the camera manager.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        int[] capabilities;
        try {
            // REQUEST_AVAILABLE_CAPABILITIES can be absent, leaving null, which falls through to
            // false below.
            capabilities = (int[]) cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraAccessExceptionCompat e) {
            // Access failures are wrapped twice, first as CameraUnavailableException and then as
            // InitializationException, the one type this method declares.
            throw new InitializationException(new CameraUnavailableException(e));
        }
        if (capabilities != null) {
            for (int capability : capabilities) {
                // Capability 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE; a camera
                // that lists other capabilities but not this one gives false.
                if (capability == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // fraction is not clamped: 0 gives start, 1 gives stop, and values outside [0, 1]
        // extrapolate. Example: lerp(10, 20, 0.25) is 5 + 7.5 = 12.5.
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // Math.round rounds halves toward positive infinity, so the result is not symmetric:
        // lerpInt(0.25, 10, 20) is 10 + round(2.5) = 13, but lerpInt(0.25, 20, 10) is 20 +
        // round(-2.5) = 18.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Reads a length-prefixed embedded message into an existing instance. The first length byte is
     * read inline; a negative byte has its continuation bit set, so the rest goes to the overload
     * that takes that byte already read. Example: data [3, x, y, z] at position 0 gives offset 1,
     * length 3, and returns 4 after the schema merged bytes 1 to 3.
     */
    public static int mergeMessageField(Object message, Schema schema, byte[] data, int position, int limit, d_2 registers)
            throws InvalidProtocolBufferException {
        int offset = position + 1;
        int length = data[position];
        if (length < 0) {
            offset = decodeVarint32(length, data, offset, registers);
            length = registers.a;
        }
        // Checked against limit, not the array's length, so a message cannot run past the field
        // that holds it; a negative length means the varint did not fit a non-negative int.
        if (length < 0 || length > limit - offset) {
            throw InvalidProtocolBufferException.g();
        }
        int end = offset + length;
        schema.c(message, data, offset, end, registers);
        // The merged message is left in registers.c as well as returned through the position.
        registers.c = message;
        return end;
    }

    public static final long multiplyAlpha(float alpha, long color) {
        // NaN or any alpha of 1 or more leaves the colour unchanged; otherwise the colour's own
        // alpha is scaled, so 0.8 multiplied by 0.5 becomes 0.4.
        if (!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
            return Colors.copyWithAlpha(Colors.alpha(color) * alpha, color);
        }
        return color;
    }

    // Least-squares polynomial fit (degree up to 2) via Gram-Schmidt QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // x and y must each hold at least sampleCount entries; entries past that are ignored.
        if (sampleCount == 0) {
            ArgumentErrors.raise("At least one point must be provided");
        }
        int degree = 2;
        // Degree is 2 but capped at sampleCount − 1, so one point fits a constant and two points a
        // straight line. coefficients needs degree + 1 slots, constant term first, and slots past
        // that are left untouched.
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int terms = degree + 1;
        float[][] basis = new float[terms][];
        for (int i = 0; i < terms; i++) {
            basis[i] = new float[sampleCount];
        }
        // Fills the Vandermonde rows: basis[i][h] is x[h] to the power i, each built by
        // multiplying the row below by x[h].
        for (int h = 0; h < sampleCount; h++) {
            basis[0][h] = 1.0F;
            for (int i = 1; i < terms; i++) {
                float power = basis[i - 1][h] * x[h];
                basis[i][h] = power;
            }
        }
        float[][] q = new float[terms][];
        for (int i = 0; i < terms; i++) {
            q[i] = new float[sampleCount];
        }
        float[][] r = new float[terms][];
        for (int i = 0; i < terms; i++) {
            r[i] = new float[terms];
        }
        // Gram-Schmidt: each q row starts as a copy of its basis row, has its projection on every
        // earlier q row subtracted, and is then normalised, so the q rows come out orthonormal and
        // r upper triangular.
        for (int j = 0; j < terms; j++) {
            float[] qRow = q[j];
            float[] basisRow = basis[j];
            Checks.checkParameter(basisRow, "<this>");
            Checks.checkParameter(qRow, "destination");
            System.arraycopy(basisRow, 0, qRow, 0, sampleCount);
            for (int i = 0; i < j; i++) {
                float[] previous = q[i];
                float projection = dot(qRow, previous);
                for (int h = 0; h < sampleCount; h++) {
                    qRow[h] -= previous[h] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // Flooring the norm at 1e-6 avoids dividing by zero when a basis row depends on
            // earlier ones, for example when every x is equal.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int h = 0; h < sampleCount; h++) {
                qRow[h] *= inverseNorm;
            }
            float[] rRow = r[j];
            for (int i = 0; i < terms; i++) {
                // r[j][i] is q_j · basis_i for i ≥ j and 0 below the diagonal, since basis row i
                // lies in the span of q rows 0 to i, to which q_j is orthogonal when j > i.
                rRow[i] = i < j ? 0.0F : dot(qRow, basis[i]);
            }
        }
        // Back substitution from the highest degree down: coefficients[j] = (q_j · y − Σ
        // r[j][i]·coefficients[i] for i > j) / r[j][j]. Example: points (0, 1) and (1, 3) give
        // degree 1, q rows [1, 1]/√2 and [−1, 1]/√2, coefficients[1] = (2/√2)/(1/√2) = 2 and
        // coefficients[0] = (4/√2 − 2/√2)/√2 = 1, the line y = 1 + 2x.
        for (int j = degree; -1 < j; j--) {
            float value = dot(q[j], y);
            float[] rRow = r[j];
            int next = j + 1;
            if (next <= degree) {
                int i = degree;
                while (true) {
                    value -= rRow[i] * coefficients[i];
                    if (i == next) {
                        break;
                    }
                    i--;
                }
            }
            coefficients[j] = value / rRow[j];
        }
    }

    /**
     * Closes groups in the slot writer until index lies strictly inside the current parent group,
     * or both are the root at 0. Each closed group that is a node also moves the applier up one
     * level, so the applier stays at the node matching the writer's parent.
     */
    public static final void positionToParentOf(SlotWriter writer, Applier applier, int index) {
        while (true) {
            int parent = writer.parent;
            if (index > parent && index < writer.parentEnd || parent == 0 && index == 0) {
                return;
            }
            writer.skipToGroupEnd();
            if (writer.isNode(writer.parent)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    public static MetadataList readMetadata(MappedByteBuffer mappedBuffer) throws IOException {
        // Works on a duplicate, so the caller's buffer keeps its position and byte order. The
        // big-endian header starts with a 4-byte version, then the unsigned table count, then 6
        // more header bytes skipped to reach the table records.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(buffer.position() + 4);
        int tableCount = buffer.getShort() & 0xffff;
        // More than 100 tables is treated as an unreadable header rather than scanned.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position(buffer.position() + 6);
        int listIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each table record is 16 bytes: tag, a skipped checksum, the offset (read unsigned)
            // and a skipped length. metaOffset stays −1 when no record matches.
            int tag = buffer.getInt();
            buffer.position(buffer.position() + 4);
            metaOffset = buffer.getInt() & 0xffffffffL;
            buffer.position(buffer.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // Moves from the current position to the table's absolute offset, then skips 12 bytes
            // of the table's header to reach its data-map count.
            int skip = (int) (metaOffset - buffer.position());
            buffer.position(buffer.position() + skip);
            buffer.position(buffer.position() + 12);
            long mapCount = buffer.getInt() & 0xffffffffL;
            while (listIndex < mapCount) {
                // Each data map is 12 bytes: tag, offset relative to the table start, and a length
                // that is read and dropped.
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // 'Emji' or 'emji' entry tag
                if (1164798569 != tag && 1701669481 != tag) {
                    listIndex++;
                    continue;
                }
                // The map's data begins at its offset added to the table offset; its contents are
                // little-endian, hence the switch.
                buffer.position((int) (dataOffset + metaOffset));
                MetadataList metadataList = new MetadataList();
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first int is the offset from here to the root table; the int stored at the
                // table is subtracted from its position to find its vtable, whose first short is
                // the vtable's size.
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                metadataList.buffer = buffer;
                metadataList.position = tablePosition;
                int vtableStart = metadataList.vtableStart = tablePosition - buffer.getInt(tablePosition);
                metadataList.vtableSize = ((ByteBuffer) metadataList.buffer).getShort(vtableStart);
                return metadataList;
            }
        }
        // Reached when no table record matches, or the table holds no matching data map.
        throw new IOException("Cannot read metadata.");
    }

    public static final void setCollectionItemInfo(AccessibilityNodeInfoWrapper nodeInfo, SemanticsNode node) {
        // Item info is set only for a node with no collection item info of its own, inside a
        // parent marked as a selectable group whose collection info is absent or has non-negative
        // row and column counts, and only when the node itself carries SELECTED.
        SemanticsConfiguration config = node.getConfig();
        SemanticsPropertyKey itemInfoKey = SemanticsProperties.COLLECTION_ITEM_INFO;
        Object existingItemInfo = config.props.get(itemInfoKey);
        if (existingItemInfo != null) {
            throw new ClassCastException();
        }
        SemanticsNode parent = node.getParent();
        if (parent != null) {
            SemanticsConfiguration parentConfig = parent.getConfig();
            SemanticsPropertyKey selectableGroupKey = SemanticsProperties.SELECTABLE_GROUP;
            Object selectableGroup = parentConfig.props.get(selectableGroupKey);
            if (selectableGroup != null) {
                SemanticsConfiguration collectionConfig = parent.getConfig();
                SemanticsPropertyKey collectionInfoKey = SemanticsProperties.COLLECTION_INFO;
                CollectionInfo collectionInfo = (CollectionInfo) collectionConfig.props.get(collectionInfoKey);
                if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                    SemanticsConfiguration nodeConfig = node.getConfig();
                    if (nodeConfig.props.contains(SemanticsProperties.SELECTED)) {
                        // Counts the parent's children that carry SELECTED and are placed before
                        // this node; that count is the node's index. Example: three tabs side by
                        // side with this one placed third give index 2, so row 0 and column 2.
                        ArrayList selectableChildren = new ArrayList<>();
                        List children = SemanticsNode.childrenOf(4, parent);
                        int size = children.size();
                        int indexOfNode = 0;
                        for (int i = 0; i < size; i++) {
                            SemanticsNode child = (SemanticsNode) children.get(i);
                            SemanticsConfiguration childConfig = child.getConfig();
                            if (childConfig.props.contains(SemanticsProperties.SELECTED)) {
                                selectableChildren.add(child);
                                if (child.layoutNode.getPlaceOrder() < node.layoutNode.getPlaceOrder()) {
                                    indexOfNode++;
                                }
                            }
                        }
                        if (!selectableChildren.isEmpty()) {
                            boolean horizontal = isHorizontallyStacked(selectableChildren);
                            int rowIndex = horizontal ? 0 : indexOfNode;
                            int columnIndex = horizontal ? indexOfNode : 0;
                            SemanticsConfiguration selectedConfig = node.getConfig();
                            Object selected = selectedConfig.props.get(SemanticsProperties.SELECTED);
                            // Each item spans one row and one column, is never a heading, and is
                            // selected only when its SELECTED value is true; a missing value
                            // counts as false.
                            AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex, 1, columnIndex, 1, false,
                                    ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                            nodeInfo.info.setCollectionItemInfo(itemInfo);
                        }
                    }
                }
            }
        }
    }

    public static final DensityImpl createDensity(Context context) {
        // When the factory returns no converter for the font scale, a linear one built from the
        // same scale is used instead.
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityImpl(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverterFactory.forScale(fontScale)) == null
                        ? new LinearFontScaleConverter(fontScale) : converter);
    }

    // Packs the key code into the upper 32 bits.
    public static final long keyOf(int keyCode) {
        int init = KeyConstants.INIT;
        // The low 32 bits are always 0 (0 & mask), so two events with the same key code give equal
        // keys. Example: key code 66 becomes 66 << 32.
        return (long) keyCode << 32 | 0 & 0xffffffffL;
    }

    /**
     * Replays path nodes into the Android path, tracking the current point, the start of the
     * current subpath (for close) and the last second control point (for reflective curves). The
     * target is rewound first; its fill type is read before the rewind and set again after it, as
     * 1 for even-odd and 0 otherwise.
     */
    public static final void toPath(List nodes, AndroidPath target) {
        Path path = target.path;
        Path output = target.path;
        int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        output.rewind();
        target.setFillType(fillType);
        PathNode previousNode;
        // previousNode starts as the first node itself, or CloseNode for an empty list, so a
        // reflective curve at the very start reflects only if that node counts as a curve.
        if (nodes.isEmpty()) {
            previousNode = CloseNode.INSTANCE;
        } else {
            previousNode = (PathNode) nodes.get(0);
        }
        int size = nodes.size();
        int index = 0;
        float controlX = 0.0F;
        float controlY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        while (index < size) {
            PathNode node = (PathNode) nodes.get(index);
            // Close returns the current point to the subpath start and moves the control point
            // there too, so a later reflective curve does not mirror a control point from before
            // the close.
            if (node instanceof CloseNode) {
                output.close();
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (node instanceof MoveToNode) {
                MoveToNode moveTo = (MoveToNode) node;
                segmentStartX = moveTo.x;
                segmentStartY = moveTo.y;
                output.moveTo(segmentStartX, segmentStartY);
                currentX = segmentStartX;
                currentY = segmentStartY;
            } else if (node instanceof RelativeLineToNode) {
                RelativeLineToNode relativeLineTo = (RelativeLineToNode) node;
                float dy = relativeLineTo.dy;
                float dx = relativeLineTo.dx;
                output.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof LineToNode) {
                LineToNode lineTo = (LineToNode) node;
                currentY = lineTo.y;
                currentX = lineTo.x;
                output.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalToNode) {
                float dx = ((RelativeHorizontalToNode) node).dx;
                output.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (node instanceof HorizontalToNode) {
                currentX = ((HorizontalToNode) node).x;
                output.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalToNode) {
                float dy = ((RelativeVerticalToNode) node).dy;
                output.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (node instanceof VerticalToNode) {
                currentY = ((VerticalToNode) node).y;
                output.lineTo(currentX, currentY);
            } else {
                float lastDy;
                if (!(node instanceof RelativeCurveToNode)) {
                    if (node instanceof CurveToNode) {
                        CurveToNode curveTo = (CurveToNode) node;
                        output.cubicTo(curveTo.x1, curveTo.y1, curveTo.x2, curveTo.y2, curveTo.x3, curveTo.y3);
                        controlX = curveTo.x2;
                        controlY = curveTo.y2;
                        currentX = curveTo.x3;
                        currentY = curveTo.y3;
                    } else if (node instanceof RelativeReflectiveCurveToNode) {
                        float reflectedDy;
                        float reflectedDx;
                        // The first control point, relative to the current point, mirrors the
                        // previous second control point: current − control. After a non-curve node
                        // it is zero, putting that control point on the current point.
                        if (previousNode.isCurve) {
                            reflectedDy = currentY - controlY;
                            reflectedDx = currentX - controlX;
                        } else {
                            reflectedDx = 0.0F;
                            reflectedDy = 0.0F;
                        }
                        RelativeReflectiveCurveToNode reflective = (RelativeReflectiveCurveToNode) node;
                        output.rCubicTo(reflectedDx, reflectedDy, reflective.dx1, reflective.dy1, reflective.dx2, reflective.dy2);
                        // The stored control point is made absolute by adding the current point
                        // before the current point moves; swapping these steps would offset it by
                        // the curve's end.
                        controlX = reflective.dx1 + currentX;
                        controlY = reflective.dy1 + currentY;
                        currentX += reflective.dx2;
                        lastDy = reflective.dy2;
                        currentY += lastDy;
                    } else {
                        if (!(node instanceof ReflectiveCurveToNode)) {
                            // Any node type not handled above ends the replay with this exception;
                            // earlier nodes are already in the path.
                            throw new UnmatchedBranchException(0);
                        }
                        // The reflected absolute point 2·current − control is written into
                        // currentX/Y, then used as the first control point. Example: current (10,
                        // 10) and control (8, 6) give (12, 14).
                        if (previousNode.isCurve) {
                            float factor = 2;
                            currentX = currentX * factor - controlX;
                            currentY = factor * currentY - controlY;
                        }
                        ReflectiveCurveToNode reflective = (ReflectiveCurveToNode) node;
                        output.cubicTo(currentX, currentY, reflective.x1, reflective.y1, reflective.x2, reflective.y2);
                        controlX = reflective.x1;
                        controlY = reflective.y1;
                        currentX = reflective.x2;
                        currentY = reflective.y2;
                    }
                } else {
                    RelativeCurveToNode relativeCurveTo = (RelativeCurveToNode) node;
                    output.rCubicTo(relativeCurveTo.dx1, relativeCurveTo.dy1, relativeCurveTo.dx2, relativeCurveTo.dy2,
                            relativeCurveTo.dx3, relativeCurveTo.dy3);
                    // The absolute second control point is computed from the current point before
                    // the current point is advanced.
                    controlX = relativeCurveTo.dx2 + currentX;
                    controlY = relativeCurveTo.dy2 + currentY;
                    currentX += relativeCurveTo.dx3;
                    lastDy = relativeCurveTo.dy3;
                    currentY += lastDy;
                }
            }
            index++;
            previousNode = node;
        }
    }

    /**
     * Emits a layout node with BoxDefaults' measure policy and runs content inside it. The
     * caller's changed flags get 4 when the composer reports the modifier changed and 2 when not;
     * shouldExecute then decides from bit 0 and whether the 0x13 bits differ from 18.
     */
    public static final void ContentBox(Modifier modifier, ComposableLambda content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-2105228848);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int compositeKeyHash = Updater.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            // A new node is created only while inserting; otherwise the node already at this slot
            // is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(composer, BoxDefaults.MEASURE_POLICY, setMeasurePolicy);
            Updater.set(composer, localMap, UiNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from it.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, materialized, UiNodeCompanion.SET_MODIFIER);
            // 6 is passed as the content's changed flags, and end(true) closes the node group
            // opened by startReusableNode.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same arguments so recomposition can call ContentBox
            // again with them.
            scope.updateBlock = new BoxRestartBlock(modifier, content, changed);
        }
    }

    /**
     * Adds a ComposeStackTraceException as a suppressed exception of throwable and returns whether
     * one was added. It returns false when one is already attached, when the provider gives an
     * empty trace, or when the provider throws, in which case the provider's exception is attached
     * instead. Any other failure is rethrown unchecked.
     */
    public static final boolean attachComposeStackTrace(Throwable throwable, Lambda0 stackTraceProvider) {
        try {
            Checks.checkParameter(throwable, "<this>");
            Integer apiLevel = PlatformVersion.API_LEVEL;
            Throwable toAttach = null;
            List suppressed;
            // Below API 19 suppressed exceptions are read by reflection, and a missing method or a
            // null result counts as none; a null API level takes the direct path.
            if (apiLevel != null && apiLevel.intValue() < 19) {
                Method getSuppressed = ThrowableMethods.GET_SUPPRESSED;
                if (getSuppressed != null) {
                    Object result = getSuppressed.invoke(throwable, (Object[]) null);
                    if (result != null) {
                        suppressed = ArrayUtil.asList((Throwable[]) result);
                    } else {
                        suppressed = EmptyList.INSTANCE;
                    }
                } else {
                    suppressed = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressedArray = throwable.getSuppressed();
                Checks.checkExpression(suppressedArray, "getSuppressed(...)");
                suppressed = ArrayUtil.asList(suppressedArray);
            }
            boolean empty = suppressed.isEmpty();
            boolean attached = false;
            if (!empty) {
                Iterator iterator = suppressed.iterator();
                while (iterator.hasNext()) {
                    // Stops at the first ComposeStackTraceException already suppressed, so a
                    // throwable that carries one gets no second.
                    if ((Throwable) iterator.next() instanceof ComposeStackTraceException) {
                        return false;
                    }
                }
            }
            try {
                List stackTrace = (List) stackTraceProvider.invoke();
                boolean traceEmpty = stackTrace.isEmpty();
                attached = !traceEmpty;
                if (!traceEmpty) {
                    toAttach = new ComposeStackTraceException(stackTrace);
                }
            } catch (Throwable e) {
                // A failing provider does not replace the original error: its exception is
                // attached alongside, and attached stays false.
                toAttach = e;
            }
            if (toAttach != null) {
                addSuppressed(throwable, toAttach);
            }
            return attached;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final long packFloats(float first, float second) {
        // Inverse of half's unpacking: first in the high 32 bits, second in the low. Example: 1f
        // and 2f (bits 0x3F800000 and 0x40000000) give 0x3F80000040000000. The mask keeps a
        // negative second value's sign from filling the high half.
        long firstBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    public static final boolean checkReflection(String errorMessage, Lambda0 block) {
        // Runs a reflective check and returns its result, logging errorMessage when it is false.
        // The three reflective lookup exceptions are logged with their kind as a prefix and give
        // false; any other exception, including a null result failing the Boolean unboxing,
        // propagates.
        Checks.checkParameter(errorMessage, "errorMessage");
        try {
            // Lets the catch clauses below compile; the block may throw these undeclared.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            boolean booleanValue = (Boolean) block.invoke();
            if (!booleanValue) {
                Log.e("ReflectionGuard", errorMessage);
            }
            return booleanValue;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(errorMessage));
        } catch (NoSuchMethodException e) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(errorMessage));
        } catch (NoSuchFieldException e) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(errorMessage));
        }
        return false;
    }

    // Lets the edge effect absorb the fling when its projected distance fits within the stretch.
    public static float absorbVelocity(EdgeEffect edgeEffect, float velocity, float size, Density density) {
        // The fling distance follows a decay curve: the log of 0.35·|velocity| over the friction
        // coefficient is scaled by DECELERATION_RATE / DECELERATION_RATE_MINUS_ONE, exponentiated
        // and multiplied back by that coefficient, which carries the screen density.
        float friction = FlingConstants.FRICTION;
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double inflexionVelocity = Math.abs(velocity) * 0.35F;
        double frictionCoefficient = FlingConstants.FRICTION * physicalCoefficient;
        double log = Math.log(inflexionVelocity / frictionCoefficient);
        float flingDistance = (float) (Math.exp(FlingConstants.DECELERATION_RATE / FlingConstants.DECELERATION_RATE_MINUS_ONE * log)
                * frictionCoefficient);
        int sdkInt = Build.VERSION.SDK_INT;
        // Before API 31 the stretch distance counts as 0, so only a fling whose projected distance
        // is at most 0 is absorbed. On absorption the whole velocity is returned as consumed, even
        // when an unfinished effect below API 31 skips onAbsorb; otherwise 0 is returned.
        if (flingDistance <= (sdkInt >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0F) * size) {
            int roundedVelocity = MathUtil.roundToInt(velocity);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(roundedVelocity);
                return velocity;
            }
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        return 0.0F;
    }

    // Walks the semantics tree and reports vertically scrollable, visible nodes as scroll capture candidates.
    public static final void visitScrollCaptureCandidates(SemanticsNode fromNode, int depth, CandidateCollector collector) {
        // Depth-first walk with an explicit stack: children are appended and the last one is
        // popped first. A hidden or disabled node, or one whose rounded bounds in root are empty,
        // is dropped along with its whole subtree.
        MutableVector stack = new MutableVector(new SemanticsNode[16]);
        List children = fromNode.getChildren(false, false);
        while (true) {
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsNode node = (SemanticsNode) stack.removeAt(size);
                boolean hidden = SemanticsNodeUtil.isHidden(node);
                SemanticsConfiguration config = node.unmergedConfig;
                ScatterMap props = config.props;
                if (!hidden && !props.contains(SemanticsProperties.DISABLED)) {
                    NodeCoordinator coordinator = node.findCoordinator();
                    if (coordinator == null) {
                        // A visible, enabled semantics node without a coordinator is an error here
                        // rather than a node to skip.
                        throw IllegalStateErrors.create("Expected semantics node to have a coordinator.");
                    }
                    IntRect viewport = MathUtil.roundToIntRect(LayoutCoordinatesUtil.boundsInRoot(coordinator));
                    if (viewport.left < viewport.right && viewport.top < viewport.bottom) {
                        SemanticsPropertyKey scrollByOffsetKey = SemanticsActions.SCROLL_BY_OFFSET;
                        Lambda2 scrollByOffset = (Lambda2) config.props.get(scrollByOffsetKey);
                        ScrollAxisRange verticalRange = (ScrollAxisRange) props.get(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE);
                        // A node with a scroll-by-offset action and a vertical range whose max is
                        // above 0 becomes a candidate at depth + 1; its subtree is searched by a
                        // recursive call with that depth instead of this stack, and the walk goes
                        // on with the next stacked node.
                        if (scrollByOffset != null && verticalRange != null
                                && ((Number) ((Lambda0) verticalRange.maxValue).invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            collector.add(new ScrollCaptureCandidate(node, childDepth, viewport, coordinator));
                            visitScrollCaptureCandidates(node, childDepth, collector);
                            continue;
                        }
                        // Any other visible node contributes its children, which the outer loop
                        // pushes onto the stack.
                        children = node.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Feeds one pointer change into the x and y trackers. A press clears both trackers' samples
     * and the last event time first; a release adds no sample, and if it comes more than 40 ms
     * after the previous event the samples are cleared again. Example: previous event at 1000 ms,
     * release at 1050 ms, 50 > 40, samples cleared.
     */
    public static final void addPointerInputChange(VelocityTracker tracker, PointerInputChange change) {
        VelocityTracker1D yTracker = (VelocityTracker1D) tracker.yTracker;
        VelocityTracker1D xTracker = (VelocityTracker1D) tracker.xTracker;
        boolean changedToDown = PointerEvents.changedToDownIgnoreConsumed(change);
        long uptime = change.uptimeMillis;
        if (changedToDown) {
            ArrayUtil.fillNull(xTracker.samples);
            xTracker.index = 0;
            ArrayUtil.fillNull(yTracker.samples);
            yTracker.index = 0;
            tracker.lastMoveEventTime = 0L;
        }
        if (!PointerEvents.changedToUpIgnoreConsumed(change)) {
            // Historical samples go in before the current position, keeping samples in time order;
            // x comes from the high 32 bits of each packed offset and y from the low.
            List historical = change.historical;
            if (historical == null) {
                historical = EmptyList.INSTANCE;
            }
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
                long historicalUptime = historicalChange.uptimeMillis;
                long historicalPosition = Offset.plus(historicalChange.position, 0L);
                xTracker.addDataPoint(Float.intBitsToFloat((int) (historicalPosition >> 32)), historicalUptime);
                yTracker.addDataPoint(Float.intBitsToFloat((int) (historicalPosition & 0xffffffffL)), historicalUptime);
            }
            long position = Offset.plus(change.position, 0L);
            xTracker.addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
            yTracker.addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
        }
        if (PointerEvents.changedToUpIgnoreConsumed(change) && uptime - tracker.lastMoveEventTime > 40L) {
            ArrayUtil.fillNull(xTracker.samples);
            xTracker.index = 0;
            ArrayUtil.fillNull(yTracker.samples);
            yTracker.index = 0;
            tracker.lastMoveEventTime = 0L;
        }
        // Set on every call, presses and releases included, so the 40 ms gap is measured from
        // whatever event came last.
        tracker.lastMoveEventTime = uptime;
    }

    /**
     * Adding a throwable to itself is skipped, since Throwable.addSuppressed rejects that with
     * IllegalArgumentException. Below API 19 the reflective method is used when present and the
     * call does nothing otherwise; any failure is rethrown unchecked.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Checks.checkParameter(throwable, "<this>");
            Checks.checkParameter(exception, "exception");
            if (throwable != exception) {
                Integer apiLevel = PlatformVersion.API_LEVEL;
                if ((apiLevel != null && apiLevel.intValue() < 19 ? 0 : 1) != 0) {
                    throwable.addSuppressed(exception);
                    return;
                }
                Method addSuppressed = ThrowableMethods.ADD_SUPPRESSED;
                if (addSuppressed != null) {
                    addSuppressed.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A transform, when given, decides the text; otherwise a CharSequence or null is appended as
     * is, a Character as its char and anything else through toString. A null element with no
     * transform appends the text null.
     */
    public static void appendElement(StringBuilder builder, Object element, Lambda1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    // Sums the center distances of neighbouring nodes and reports whether they spread more horizontally.
    public static final boolean isHorizontallyStacked(ArrayList nodes) {
        // Fewer than two nodes count as horizontal. Otherwise the absolute centre distances of
        // each neighbouring pair are summed, and the result is true only when the summed vertical
        // distance is less than the summed horizontal one; a tie counts as vertical. Example:
        // centres (10, 50) and (110, 52) give dx 100 and dy 2, so true.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                ArrayList pairDeltas = new ArrayList<>();
                Object previous = nodes.get(0);
                int lastIndex = MathUtil.lastIndex(nodes);
                int i = 0;
                while (i < lastIndex) {
                    i++;
                    Object next = nodes.get(i);
                    SemanticsNode current = (SemanticsNode) next;
                    SemanticsNode prior = (SemanticsNode) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (prior.getBoundsInRoot().getCenter() >> 32))
                            - Float.intBitsToFloat((int) (current.getBoundsInRoot().getCenter() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prior.getBoundsInRoot().getCenter() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (current.getBoundsInRoot().getCenter() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    pairDeltas.add(new Offset(packed));
                    previous = next;
                }
                deltas = pairDeltas;
            }
            long sum;
            // A single pair's delta is used directly; longer lists are folded with Offset.plus
            // starting from the first delta.
            if (deltas.size() == 1) {
                sum = ((Offset) ListUtil.first(deltas)).packedValue;
            } else {
                if (deltas.isEmpty()) {
                    OperationErrors.raise("Empty collection can't be reduced.");
                }
                Object accumulator = ListUtil.first(deltas);
                int lastIndex = MathUtil.lastIndex(deltas);
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long element = ((Offset) deltas.get(i)).packedValue;
                        long total = Offset.plus(((Offset) accumulator).packedValue, element);
                        accumulator = new Offset(total);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                sum = ((Offset) accumulator).packedValue;
            }
            float sumX = Float.intBitsToFloat((int) (sum >> 32));
            if (!(Float.intBitsToFloat((int) (0xffffffffL & sum)) < sumX)) {
                return false;
            }
        }
        return true;
    }

    public static ImageReaderProxy createImageReaderProxy(int width, int height, int format, int maxImages) {
        // maxImages bounds how many images can be acquired from the reader at once; the reader is
        // returned wrapped in an ImageReaderProxy.
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderProxy(reader);
    }

    public static String describeValue(Object value, String label) {
        // value is null-checked and label comes first, giving for example width value: 3.
        Checks.checkParameter(value, "value");
        return label + " value: " + value;
    }

    public static int decodeBytes(byte[] data, int position, d_2 registers) throws InvalidProtocolBufferException {
        // Reads a length-prefixed byte field. A negative length and one longer than the rest of
        // the array are rejected with different exceptions; the bound is the array's end, not a
        // field limit. A zero length yields the shared ByteString.M instead of a new one.
        int offset = decodeVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length > data.length - offset) {
            throw InvalidProtocolBufferException.g();
        }
        if (length == 0) {
            registers.c = ByteString.M;
            return offset;
        }
        registers.c = ByteString.c(data, offset, length);
        return offset + length;
    }

    public static int decodeFixed32(int position, byte[] data) {
        // Little-endian: the byte at position is least significant. Each byte is masked with 0xff
        // so a negative byte does not sign-extend over the others. Example: bytes 01 00 00 00 give
        // 1. Four bytes must exist from position.
        int low = data[position] & 0xff | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff) << 16;
        return (data[position + 3] & 0xff) << 24 | low;
    }

    public static long decodeFixed64(int position, byte[] data) {
        // Same little-endian assembly over eight bytes, masking with 0xffL before each shift so
        // shifts of 32 and more work on longs instead of wrapping as int shifts would.
        long low = data[position] & 0xffL | (data[position + 1] & 0xffL) << 8 | (data[position + 2] & 0xffL) << 16
                | (data[position + 3] & 0xffL) << 24 | (data[position + 4] & 0xffL) << 32
                | (data[position + 5] & 0xffL) << 40 | (data[position + 6] & 0xffL) << 48;
        return (data[position + 7] & 0xffL) << 56 | low;
    }

    public static int decodeMessageList(Schema schema, int tag, byte[] data, int position, int limit, b0_2 list,
            d_2 registers) throws InvalidProtocolBufferException {
        // Decodes a run of the same repeated message field. The first element's tag is already
        // consumed; after each element the next tag is read, and decoding goes on only while it
        // equals tag. On a different tag the offset before it is returned, so the caller reads
        // that tag again.
        Object message = schema.i();
        int offset = mergeMessageField(message, schema, data, position, limit, registers);
        schema.d(message);
        registers.c = message;
        list.add(message);
        while (offset < limit) {
            int nextOffset = decodeVarint32(data, offset, registers);
            if (tag != registers.a) {
                break;
            }
            Object nextMessage = schema.i();
            offset = mergeMessageField(nextMessage, schema, data, nextOffset, limit, registers);
            schema.d(nextMessage);
            registers.c = nextMessage;
            list.add(nextMessage);
        }
        return offset;
    }

    public static int decodeString(byte[] data, int position, d_2 registers) throws InvalidProtocolBufferException {
        // Unlike decodeBytes, the length is not compared with the array here; a length past its
        // end makes the String constructor throw IndexOutOfBoundsException. Zero length gives the
        // literal empty string.
        int offset = decodeVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length == 0) {
            registers.c = "";
            return offset;
        }
        registers.c = new String(data, offset, length, Internal.a);
        return offset + length;
    }

    public static int decodeStringRequireUtf8(byte[] data, int position, d_2 registers) throws InvalidProtocolBufferException {
        // Same framing as decodeString, but the bytes become text through Utf8.a.i rather than the
        // String constructor with Internal.a.
        int offset = decodeVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length == 0) {
            registers.c = "";
            return offset;
        }
        registers.c = Utf8.a.i(data, offset, length);
        return offset + length;
    }

    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSetLite unknownFields,
            d_2 registers) throws InvalidProtocolBufferException {
        // Field number 0 (tag >>> 3) is invalid. The low 3 bits pick the wire type: 0 varint, 1
        // fixed 64-bit, 2 length-delimited, 3 start group, 5 fixed 32-bit; 4 (end group) and
        // anything else reach the exception below.
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.a();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw InvalidProtocolBufferException.a();
                        }
                        unknownFields.d(tag, decodeFixed32(position, data));
                        position += 4;
                        return position;
                    }
                    UnknownFieldSetLite group = UnknownFieldSetLite.c();
                    // The matching end-group tag keeps the field number and sets wire type 4.
                    // Example: tag 11 (field 1, type 3) expects 11 & ~7 | 4 = 12. Nested fields
                    // are decoded recursively into a fresh set, and running out of bytes before
                    // that end tag is an error.
                    int endGroupTag = tag & ~7 | 4;
                    int lastTag = 0;
                    // The for-loop update decodes each field's body after the loop body read its
                    // tag, so reading alternates tag and value until the end tag.
                    for (; position < limit; position = decodeUnknownField(lastTag, data, position, limit, group, registers)) {
                        position = decodeVarint32(data, position, registers);
                        lastTag = registers.a;
                        if (lastTag == endGroupTag) {
                            break;
                        }
                    }
                    if (position > limit || lastTag != endGroupTag) {
                        throw InvalidProtocolBufferException.f();
                    }
                    unknownFields.d(tag, group);
                    return position;
                }
                int offset = decodeVarint32(data, position, registers);
                int length = registers.a;
                if (length < 0) {
                    throw InvalidProtocolBufferException.e();
                }
                if (length > data.length - offset) {
                    throw InvalidProtocolBufferException.g();
                }
                if (length == 0) {
                    unknownFields.d(tag, ByteString.M);
                } else {
                    unknownFields.d(tag, ByteString.c(data, offset, length));
                }
                return offset + length;
            }
            unknownFields.d(tag, decodeFixed64(position, data));
            position += 8;
            return position;
        }
        // Varints are stored from registers.b as 64-bit values, so values past int range keep all
        // their bits.
        int end = decodeVarint64(data, position, registers);
        unknownFields.d(tag, registers.b);
        return end;
    }

    /**
     * Continues a varint whose first byte was already read and is negative; position is the offset
     * of the second byte. Each byte adds 7 bits, lowest first, and a non-negative byte ends the
     * value. Example: 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
     */
    public static int decodeVarint32(int firstByte, byte[] data, int position, d_2 registers) {
        int value = firstByte & 0x7f;
        int offset1 = position + 1;
        byte byte1 = data[position];
        if (byte1 >= 0) {
            registers.a = value | byte1 << 7;
            return offset1;
        }
        int value1 = value | (byte1 & 0x7f) << 7;
        int offset2 = position + 2;
        byte byte2 = data[offset1];
        if (byte2 >= 0) {
            registers.a = value1 | byte2 << 14;
            return offset2;
        }
        int value2 = value1 | (byte2 & 0x7f) << 14;
        int offset3 = position + 3;
        byte byte3 = data[offset2];
        if (byte3 >= 0) {
            registers.a = value2 | byte3 << 21;
            return offset3;
        }
        int value3 = value2 | (byte3 & 0x7f) << 21;
        int offset4 = position + 4;
        byte byte4 = data[offset3];
        if (byte4 >= 0) {
            registers.a = value3 | byte4 << 28;
            return offset4;
        }
        // In the fifth byte only 4 payload bits still fit an int after the shift by 28; the rest
        // of that byte's bits are dropped.
        int result = value3 | (byte4 & 0x7f) << 28;
        int end;
        // Skip the remaining continuation bytes of an over-long varint.
        while (true) {
            end = offset4 + 1;
            if (data[offset4] >= 0) {
                break;
            }
            offset4 = end;
        }
        registers.a = result;
        return end;
    }

    public static int decodeVarint32(byte[] data, int position, d_2 registers) {
        int offset = position + 1;
        byte first = data[position];
        // Single-byte values 0 to 127 return at once; a negative byte has its continuation bit set
        // and goes to the longer path.
        if (first >= 0) {
            registers.a = first;
            return offset;
        }
        return decodeVarint32(first, data, offset, registers);
    }

    public static int decodeVarint32List(int tag, byte[] data, int position, int limit, b0_2 list, d_2 registers) {
        // Decodes an unpacked repeated varint field: one value is read, then more while the
        // following tag equals tag. As in decodeMessageList, the returned offset is before the
        // first non-matching tag. list must be an IntArrayList.
        IntArrayList intList = (IntArrayList) list;
        int offset = decodeVarint32(data, position, registers);
        intList.b(registers.a);
        while (offset < limit) {
            int nextOffset = decodeVarint32(data, offset, registers);
            if (tag != registers.a) {
                break;
            }
            offset = decodeVarint32(data, nextOffset, registers);
            intList.b(registers.a);
        }
        return offset;
    }

    public static int decodeVarint64(byte[] data, int position, d_2 registers) {
        // Keeps reading bytes while they carry the continuation bit, adding 7 bits each, with no
        // cap on the byte count. The first byte is sign-extended into the long but masked to its 7
        // payload bits.
        int offset1 = position + 1;
        long first = data[position];
        if (first >= 0L) {
            registers.b = first;
            return offset1;
        }
        int offset = position + 2;
        byte current = data[offset1];
        long value = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        while (current < 0) {
            current = data[offset];
            shift += 7;
            value |= (long) (current & 0x7f) << shift;
            offset++;
        }
        registers.b = value;
        return offset;
    }

    public ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options,
            ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        // Forwards to the overload typed with ConnectionListener; each listener must also
        // implement ConnectionListener or the cast throws ClassCastException.
        return buildClient(context, looper, clientConfig, options, (ConnectionListener) connectedListener,
                (ConnectionListener) connectionFailedListener);
    }

    public ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options,
            ConnectionListener connectedListener, ConnectionListener connectionFailedListener) {
        // The base version always throws, so a subclass has to override this overload before
        // buildClient can return a client.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public abstract FlightStage derive(String key, Lambda1 block);

    public abstract void apply(boolean value);

    public abstract Object getValue();

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so a
        // checked throwable leaves without being declared; the RuntimeException return type lets
        // callers write throw rethrowUnchecked(e), ending that path for the compiler.
        throw (T) thrown;
    }
}
