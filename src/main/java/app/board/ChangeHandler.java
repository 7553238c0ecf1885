/*
 * Dispatches a two-argument callback on callbackKind, with the receiver held by BoundFunction.
 * Kind 0 reacts to a change in a focus snapshot on a PipelineHost: it tells the focus listener,
 * pins or releases a handle, updates the click action's coordinates and emits focus interactions.
 * Any other kind decides, for one element of a SerialDescriptor, whether a NullMarker receiver is
 * marked null. Both branches cast the receiver and the arguments, so the kind must match the types
 * the handler is built with.
 */
package app.board;

import kotlinx.serialization.descriptors.SerialDescriptor;

import coroutines.CoroutineUtils;
import focus.FocusSnapshot;
import focus.FocusSnapshotImpl;
import interaction.FocusEnd;
import interaction.FocusStart;
import interaction.InteractionTarget;
import json.NullMarker;
import layout.Coordinates;
import pinning.PinHandle;
import reflect.BoundFunction;

public final class ChangeHandler extends BoundFunction implements wb.e_2 {
    /**
     * Fixed at construction; 0 selects the focus branch and every other value selects the
     * descriptor branch.
     */
    public final int callbackKind;

    /**
     * The first seven arguments go straight to BoundFunction, and only the last one sets
     * callbackKind.
     */
    public ChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.callbackKind = i4;
    }

    @Override
    public final Object e(Object oldValue, Object newValue) {
        switch (callbackKind) {
            case 0:
                FocusSnapshot previous = (FocusSnapshot) oldValue;
                FocusSnapshot current = (FocusSnapshot) newValue;
                PipelineHost pipelineHost = (PipelineHost) this.receiver;
                // Nothing happens while the host is detached or when the focus state did not
                // change (true to true, for example). The method still returns jb.z_2.a in both
                // cases.
                if (pipelineHost.isAttached) {
                    FocusSnapshotImpl currentImpl = (FocusSnapshotImpl) current;
                    boolean statsOverlayVisible = currentImpl.hasFocus();
                    if (statsOverlayVisible != ((FocusSnapshotImpl) previous).hasFocus()) {
                        wb.c_2 callback = pipelineHost.onFocusChanged;
                        if (callback != null) {
                            // The listener receives the new focus state, boxed, before any pinning
                            // or interaction events happen.
                            callback.g(Boolean.valueOf(statsOverlayVisible));
                        }
                        if (statsOverlayVisible) {
                            // On gaining focus, a BoardCoroutine is launched in the host's scope
                            // first, and only then is the node tree walked.
                            CoroutineUtils.launch(pipelineHost.coroutineScope(), null, new BoardCoroutine(pipelineHost, null, 2), 3);
                            xb.v_2 ref = new xb.v_2();
                            // NodeVisitor writes any PinHandle it finds into ref.L; if it finds
                            // none, the field stays null and nothing is pinned.
                            m3.f_2.r(pipelineHost, new NodeVisitor(1, ref, pipelineHost));
                            PinHandle pinHandle = (PinHandle) ref.L;
                            if (pinHandle != null) {
                                pinHandle.pin();
                            } else {
                                pinHandle = null;
                            }
                            // The handle is kept on the host so that the focus-loss branch
                            // releases the same handle that was pinned here.
                            pipelineHost.pinnedHandle = pinHandle;
                            Coordinates coordinates = pipelineHost.coordinates;
                            // Coordinates are passed on only when they exist and their node is
                            // attached; otherwise the click action keeps what it had.
                            if (coordinates != null && coordinates.node().isAttached) {
                                FlightClickAction clickAction = pipelineHost.findClickAction();
                                if (clickAction != null) {
                                    clickAction.updateCoordinates(pipelineHost.coordinates);
                                }
                            }
                        } else {
                            PinHandle pinHandle = pipelineHost.pinnedHandle;
                            if (pinHandle != null) {
                                pinHandle.release();
                            }
                            // Cleared even when no handle was pinned, so a later gain of focus
                            // starts from null.
                            pipelineHost.pinnedHandle = null;
                            FlightClickAction clickAction = pipelineHost.findClickAction();
                            if (clickAction != null) {
                                // Passing null clears the click action's coordinates while the
                                // host is unfocused.
                                clickAction.updateCoordinates(null);
                            }
                        }
                        m3.f_2.n(pipelineHost);
                        InteractionTarget interactionTarget = pipelineHost.interactionSource;
                        if (interactionTarget != null) {
                            if (statsOverlayVisible) {
                                // Any FocusStart still open is ended first, so every start emitted
                                // here gets its FocusEnd before the next start is emitted.
                                FocusStart focusStart = pipelineHost.focusInteraction;
                                if (focusStart != null) {
                                    pipelineHost.emit(interactionTarget, new FocusEnd(focusStart));
                                    pipelineHost.focusInteraction = null;
                                }
                                FocusStart newFocusStart = new FocusStart();
                                pipelineHost.emit(interactionTarget, newFocusStart);
                                pipelineHost.focusInteraction = newFocusStart;
                            } else {
                                FocusStart focusStart = pipelineHost.focusInteraction;
                                if (focusStart != null) {
                                    pipelineHost.emit(interactionTarget, new FocusEnd(focusStart));
                                    pipelineHost.focusInteraction = null;
                                }
                            }
                        }
                    }
                }
                return jb.z_2.a;
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) oldValue;
                int intValue = ((Number) newValue).intValue();
                xb.k_2.e(serialDescriptor, "p0");
                NullMarker marker = (NullMarker) this.receiver;
                // True only when the element at intValue is not optional and its descriptor's h()
                // returns true. Because of the short-circuit, an optional element (index 2, say)
                // gives false without getElementDescriptor ever being called.
                boolean bl = !serialDescriptor.isElementOptional(intValue) && serialDescriptor.getElementDescriptor(intValue).h();
                // The result is stored on the receiver and also returned, boxed.
                marker.markedNull = bl;
                return bl;
        }
    }
}
