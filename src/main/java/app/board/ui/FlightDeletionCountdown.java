/*
 * Renders one watched flight as a clickable column on the palette background. The column holds the
 * flight summary and, when the flight has a deletion instant, a muted line giving the days left
 * before deletion. A click runs a DeferredAction built from the watch item. That action is
 * remembered in the composer and rebuilt only when the repository instance or the item changes.
 * The column node is created on first insertion and reused afterwards. Its measure policy, local
 * map, key hash and modifier are applied in that order before any children are emitted.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightWatch;

import java.time.Instant;

import app.account.WatchRepository;
import app.state.BoardScope;
import app.state.ComposeHelpers;
import app.state.ComposeHolders;
import app.state.Composer;
import app.state.DeferredAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorFactory;
import androidx.compose.ui.graphics.Shape;
import helpers.ComposeRecomposer;
import app.i18n.Strings;
import layout.Arrangement2;
import layout.ColumnArrangement;
import layout.ColumnFn;
import material.Text;
import node.ComposeUiNode;
import node.ComposeUiNodes;
import ui.Alignment;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import units.SharedsKt;

public final class FlightDeletionCountdown implements Function2 {
	public final BoardColors palette;
	public final WatchItem watchHolder;

	public FlightDeletionCountdown(BoardColors appColors, WatchItem watchItem) {
		WatchRepository repository = WatchRepository.INSTANCE;
		this.palette = appColors;
		this.watchHolder = watchItem;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Number) obj2).intValue();
		WatchRepository repository = WatchRepository.INSTANCE;
		WatchItem item = this.watchHolder;
		FlightWatch flight = item.watch;
		if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
			BoardColors appColors = this.palette;
			long j = appColors.background;
			Shape rectangle = ColorFactory.RECTANGLE;
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			Modifier m = androidx.compose.foundation.a_2.a(modifierCompanion, j, rectangle);
			// The changedInstance and changed results are ORed, so a change to either value forces
			// a new click action.
			boolean changed = composer.changedInstance(repository) | composer.changed(item);
			Object onClick = composer.rememberedValue();
			// EMPTY marks a slot with nothing remembered yet, so the first composition always
			// builds the action.
			if (changed || onClick == ComposeHolders.EMPTY) {
				onClick = new DeferredAction(item);
				composer.updateRememberedValue(onClick);
			}
			Modifier selectableItem = BoardComponents.clickableDimmed(1, composer, m, (Function0) onClick, false);
			// The same value 6 sets the column spacing and is passed again to the countdown text's
			// modifier.
			float f = 6;
			ColumnArrangement columnArrangement = ColumnFn.measurePolicy(Arrangement2.spacedBy(f), Alignment.START, composer, 6);
			int q = ComposeHelpers.currentKeyHash(composer);
			BoardScope composition = composer.l();
			Modifier c = ComposedModifier.materialize(composer, selectableItem);
			ComposeUiNode.Companion.getClass();
			Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
			// This opens a node group. createNode runs only while inserting; otherwise the
			// existing node is reused. The endGroup(true) after the children closes the group.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers.applyNodeSetter(composer, columnArrangement, ComposeUiNodes.SET_MEASURE_POLICY);
			ComposeHelpers.applyNodeSetter(composer, composition, ComposeUiNodes.SET_LOCAL_MAP);
			Function2 setKeyHash = ComposeUiNodes.SET_KEY_HASH;
			// The key hash is written on insertion, or when the remembered value differs from the
			// current hash.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(q))) {
				ComposeRecomposer.setCompositeKeyHash(q, composer, q, setKeyHash);
			}
			ComposeHelpers.applyNodeSetter(composer, c, ComposeUiNodes.SET_MODIFIER);
			BoardComposablesKt.FlightSummary(flight, false, composer, 0, 2);
			Instant instant = flight.getDeleteAt();
			Instant now = Instant.now();
			Intrinsics.checkNotNullExpressionValue(now, "now(...)");
			// Days left until deletion, rounded up and at least one.
			Number number = instant == null ? null : Integer.valueOf(Math.max(1, (int) Math.ceil((instant.getEpochSecond() - now.getEpochSecond()) / 86400.0d)));
			// The value is null when the flight has no deletion time. Example: a deletion 36 hours
			// away gives 129600 / 86400 = 1.5, which ceil turns into 2. A deletion time already in
			// the past gives zero or less, which is raised to 1.
			if (number == null) {
				// The two branches use different replace-group keys, so the composer tells the
				// with-text and without-text shapes apart. The empty branch closes its group at
				// once.
				composer.startReplaceGroup(-1105326683);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1105326682);
				String size = Strings.get("mine.past.deleteIn %d", Integer.valueOf(number.intValue()));
				Modifier l = androidx.compose.foundation.layout.c_2.l(modifierCompanion, f, 0.0f, 0.0f, 0.0f, 14);
				long k = SharedsKt.sp(13);
				Text.compose(size, l, appColors.textMuted, k, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
				composer.endGroup(false);
			}
			// This closes the column node opened by startReusableNode.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
