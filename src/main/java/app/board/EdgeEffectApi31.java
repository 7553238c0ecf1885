/*
 * Wraps EdgeEffect calls that exist from API 31 with fallbacks, and connects Android view
 * translation to accessible nodes. buildTranslationRequests turns each node's text into a
 * ViewTranslationRequest for the consumer. applyTranslationResponses takes the translated text
 * back and hands it to the node's translated-text action. Both look nodes up through
 * hostView.nodesById(), using the id cast to int.
 */
package app.board;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

import collections.Joining;
import platform.AndroidHostView;
import semantics.AccessibleNode;
import semantics.ActionKeys;
import semantics.NodeAction;
import semantics.NodeEntry;
import semantics.PropertyBag;
import semantics.PropertyKey;
import semantics.PropertyKeys;
import text.ContentSink;

public abstract class EdgeEffectApi31 {
    /**
     * Tries the two-argument constructor with null attributes; if that throws anything, it falls
     * back to the one-argument constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static void applyTranslationResponses(AndroidHostView hostView, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        // Each entry is keyed by node id. A missing response, text value, node entry, node, action
        // or function skips that entry silently.
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = viewTranslationResponse.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // Narrowing the long key to int keeps only its low 32 bits.
                        NodeEntry entry = (NodeEntry) hostView.nodesById().get((int) keyAt);
                        if (entry != null) {
                            AccessibleNode node = entry.node;
                            if (node != null) {
                                PropertyBag properties = node.properties;
                                PropertyKey actionKey = ActionKeys.SET_TRANSLATED_TEXT;
                                Object found = properties.entries.get(actionKey);
                                if (found == null) {
                                    found = null;
                                }
                                NodeAction action = (NodeAction) found;
                                if (action != null) {
                                    wb.c_2 function1 = (wb.c_2) action.action;
                                    if (function1 != null) {
                                        // The action's Boolean result is not read, so a
                                        // translation the node rejects goes unreported.
                                        Boolean bool = (Boolean) function1.g(new ContentSink(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any failure reports 0, which EdgeEffects.hasDistance treats as having no distance.
     */
    public static float getDistanceSafe(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static void buildTranslationRequests(AndroidHostView hostView, long[] ids, Consumer consumer) {
        for (long id : ids) {
            NodeEntry entry = (NodeEntry) hostView.nodesById().get((int) id);
            if (entry != null) {
                AccessibleNode node = entry.node;
                if (node != null) {
                    // Every request uses the host view's autofill id, with the node id as the
                    // virtual child id.
                    AutofillId autofillId = hostView.view.getAutofillId();
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, node.id);
                    PropertyBag properties = node.properties;
                    PropertyKey textKey = PropertyKeys.TEXT;
                    Object g = properties.entries.get(textKey);
                    String str = null;
                    if (g == null) {
                        g = null;
                    }
                    List list2 = (List) g;
                    if (list2 != null) {
                        // The node's TEXT entries are joined into one string with "\n" as the
                        // separator.
                        str = Joining.join(list2, "\n", null, 62);
                    }
                    // Nodes without a TEXT list produce no request, so the consumer only ever sees
                    // nodes that carry text.
                    if (str != null) {
                        builder.setValue("android:text", TranslationRequestValue.forText(new ContentSink(str)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * If this fails, the older onPull is called instead and 0 is returned, so no consumed distance
     * is reported.
     */
    public static float onPullDistanceSafe(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
