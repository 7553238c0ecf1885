// Java calls the functions of this file and of AccountScreenParts.kt as statics of AccountScreensKt.
@file:JvmMultifileClass
@file:JvmName("AccountScreensKt")

package app.board.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import app.account.AccountManager
import app.account.MobileApiClient as ApiClient
import app.board.ui.ApiException
import app.account.AuthScreen as AuthStep
import app.board.core.BoardFormat
import app.account.FlightBoardUtils as DeviceIdentity
import app.account.LanguageCodes
import app.account.LegalItem
import app.board.core.LimitReason
import app.account.BoardLimitsRepository as LimitsStore
import app.account.NetworkError as NetworkException
import app.account.PayMethod as PaymentMethod
import app.board.core.Plurals
import app.account.PaywallPlan as Product
import app.account.ServiceItem
import app.account.ServicesLoader as ServicesStore
import app.board.ui.UserProfile2 as AccountInfo
import app.board.ui.SectionCard as BoardCard
import app.i18n.Strings
import app.account.SubscriptionManager as SubscriptionStore
import app.board.image.RemoteImage
import com.dalrinia.airportboard.core.model.BoardLimits
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** A titled group: an optional uppercase label above a card. */
@Composable
fun SectionCard(
    title: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {
        // With a null title the column holds only the card, and spacedBy adds no gap, so the 10dp
        // spacing applies only between a label and its card.
        if (title != null) {
            UppercaseLabel(title, Modifier.padding(horizontal = 6.dp))
        }
        BoardCard { content() }
    }
}

/** The account settings screen with its two-step delete confirmation. */
@Composable
fun accountNavigation(
    onBack: (() -> Unit)?,
    onClose: (() -> Unit)?,
    push: (LegalItem) -> Unit) {
    // All screen state below is remembered for this composition and handed on as MutableState
    // objects, so loadAccountInfo, AccountSettingsContent and the dialog buttons read and set the
    // same values that drive this function's recomposition.
    val colors = LocalBoardColors.current
    val scope = rememberCoroutineScope()
    val profile = remember { mutableStateOf<AccountInfo?>(null) }
    val deviceCount = remember { mutableStateOf(0) }
    val deviceLimit = remember { mutableStateOf<Int?>(null) }
    // Deletion runs through two flags in turn: showDeleteWarning opens the first dialog, and its
    // continue button receives both flags so it can move the user from the warning to the
    // confirmation.
    val showDeleteWarning = remember { mutableStateOf(false) }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    val deleteError = remember { mutableStateOf<String?>(null) }

    // Reading the token here and keying the effect on it reloads the profile and device figures
    // whenever the token changes, such as after sign-in or sign-out, and Compose cancels a load
    // still running for the old key.
    val token = AccountManager.token
    LaunchedEffect(token) {
        loadAccountInfo(profile, deviceCount, deviceLimit)
    }

    // Either onBack or onClose may be null, and the bar receives them as given; the settings
    // content gets the profile, device count and limit states plus the flags it needs to start
    // deletion.
    BottomActionBar(Strings.text("settings.account"), onBack, onClose) {
        AccountSettingsContent(profile, colors, push, deviceCount, deviceLimit, deleting, showDeleteWarning, deleteError)
    }

    // The dialogs are emitted after the bar so they draw above it, and a dismiss request (tap
    // outside or back) only clears that dialog's own flag, leaving the other untouched.
    if (showDeleteWarning.value) {
        AlertDialog(
            onDismissRequest = { showDeleteWarning.value = false },
            confirmButton = { DeleteAccountContinueButton(showDeleteWarning, showDeleteConfirm, colors) },
            dismissButton = { DialogCancelButton(showDeleteWarning, colors) },
            title = { DeleteAccountWarningTitle() },
            text = { DeleteAccountWarningText() },
            containerColor = colors.surface)
    }
    // The confirm button gets the scope from rememberCoroutineScope, so the delete work runs in a
    // coroutine tied to this screen and is cancelled if the screen leaves composition; deleting
    // and deleteError are the states it reports through.
    if (showDeleteConfirm.value) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm.value = false },
            confirmButton = { DeleteAccountConfirmButton(scope, showDeleteConfirm, deleting, deleteError, colors) },
            dismissButton = { DialogCancelButton(showDeleteConfirm, colors) },
            title = { DeleteAccountConfirmTitle() },
            text = { DeleteAccountConfirmText() },
            containerColor = colors.surface)
    }
}

/** Status line for the linked sign-in account. */
fun accountStatusText(info: AccountInfo?, linked: Boolean, email: String?): String {
    // Linked takes priority: the email if one is known, otherwise the generic linked text.
    // Unlinked: null info yields a single ellipsis character, and any non-null info yields the
    // not-linked text. Example: linked=false, info=null gives "…"; linked=true, email=null gives
    // the acc.linked string whatever info is.
    if (linked) {
        if (email == null) {
            return Strings.text("acc.linked")
        }
        return email
    }
    if (info == null) {
        return "\u2026"
    }
    return Strings.text("acc.notLinked")
}

@Composable
fun BenefitList() {
    val colors = LocalBoardColors.current
    // Each triple is icon name, tint and string key, in that order; the forEach below destructures
    // in the same order and resolves the key at composition time.
    val benefits = buildList {
        add(Triple("bell", colors.star, "pw.b.watch"))
        add(Triple("ticket", colors.accent, "limit.b.flights"))
        add(Triple("star", colors.star, "pw.b.fav"))
    }
    BoardCard {
        benefits.forEach { (icon, tint, key) ->
            BenefitRow(icon, tint, Strings.text(key))
        }
    }
}

@Composable
@JvmName("AccountHeader")
fun DevicesScreen(onBack: () -> Unit) {
    // Device list screen: it loads the list once on entry and hands the list, the loaded flag, the
    // alert state, the scope and this device's ID to DevicesContent, which draws inside a bar with
    // a back action and no close action.
    val colors = LocalBoardColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val devices = remember { mutableStateOf<List<JsonObject>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    val alertMessage = remember { mutableStateOf<String?>(null) }
    // remember keeps the ID across recompositions, so getDeviceId is called once each time the
    // screen enters composition rather than on every redraw.
    val deviceID = remember { DeviceIdentity.getDeviceId(context) }

    // Keyed on Unit, this runs once per entry into composition; unlike the account screen it does
    // not reload when the token changes.
    LaunchedEffect(Unit) {
        loadDevices(devices, loaded)
    }

    BottomActionBar(Strings.text("acc.dev.manage"), onBack, null) {
        DevicesContent(colors, devices, loaded, deviceID, scope, alertMessage)
    }
}

/** A two-line option with a trailing checkmark when chosen. */
@Composable
@JvmName("SettingsRow")
fun OptionRow(titleKey: String, subtitleKey: String, checked: Boolean) {
    val colors = LocalBoardColors.current
    // heightIn keeps each option at least 60dp tall; weight(1f) gives the text column all width
    // left after the checkmark, so long titles wrap instead of pushing the mark off, and with no
    // mark the column fills the row.
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 60.dp).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start) {
            Text(
                text = Strings.text(titleKey),
                color = colors.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold)
            Text(
                text = Strings.text(subtitleKey),
                color = colors.secondary,
                fontSize = 14.sp)
        }
        if (checked) {
            SymbolIcon("checkmark", colors.link, 18)
        }
    }
}

@Composable
@JvmName("InputField")
fun BoardTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
    large: Boolean = false,
    monospace: Boolean = false) {
    // Large mode uses 22sp semibold, otherwise 17sp normal; monospace switches the font and, in
    // the keyboard options below, requests capital letters, which the access-code field relies on.
    val colors = LocalBoardColors.current
    val shape = RoundedCornerShape(12.dp)
    val textStyle = TextStyle(
        color = colors.primary,
        fontSize = if (large) 22.sp else 17.sp,
        fontWeight = if (large) FontWeight.SemiBold else FontWeight.Normal,
        fontFamily = if (monospace) FontFamily.Monospace else FontFamily.Default)
    // The field is single-line with ImeAction.None; TextFieldFrame receives both the current value
    // and the placeholder, so it can decide whether to show the placeholder around innerTextField.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            capitalization = if (monospace) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = ImeAction.None),
        singleLine = true,
        cursorBrush = SolidColor(colors.accent),
        decorationBox = { innerTextField ->
            TextFieldFrame(colors, shape, value, placeholder, textStyle, innerTextField)
        })
}

/** Sheet shown when a free-plan limit is reached. */
@Composable
@JvmName("PaywallContent")
fun paywallContent(
    reason: LimitReason,
    onSubscribe: () -> Unit,
    onDismiss: () -> Unit) {
    // Reading limitsState.value during composition subscribes this sheet to it, so the title,
    // message and footnote update when new limits arrive.
    val colors = LocalBoardColors.current
    val limitsState = LimitsStore.limits
    val limits: BoardLimits? = limitsState.value

    // Flights is matched with "is" because it carries an airport, read below; the other reasons
    // are compared by equality. The triple is icon name, icon tint and tile background.
    val (icon, iconColor, iconBackground) = when (reason) {
        is LimitReason.Flights -> Triple("ticket", colors.accent, colors.accentSoft)
        LimitReason.Boards -> Triple("magnifyingglass", colors.link, colors.linkSoft)
        LimitReason.Favorites -> Triple("star", colors.star, colors.starSoft)
        LimitReason.Ai -> Triple("bubble.left", colors.accent, colors.accentSoft)
    }

    val title = when (reason) {
        is LimitReason.Flights -> Plurals.text("limit.flight.title", limits?.flights?.limit ?: 1)
        LimitReason.Boards -> Strings.text("limit.boards.title")
        LimitReason.Favorites -> Strings.text("limit.fav.title")
        LimitReason.Ai -> Strings.text("limit.ai.title")
    }

    val message = when (reason) {
        is LimitReason.Flights -> {
            // The same fallback of 1 applies here. Example: limit 3 and no airport gives the textN
            // string with 3 and the limit.flight.another text; limit 1 with an airport gives the
            // text1 string with the formatted airport name.
            val limit = limits?.flights?.limit ?: 1
            val airport = reason.airport?.let { BoardFormat.airportName(it) }
                ?: Strings.text("limit.flight.another")
            if (limit == 1) {
                Strings.text("limit.flight.text1 %@", airport)
            } else {
                Strings.text("limit.flight.textN %d %@", limit, airport)
            }
        }
        LimitReason.Boards -> Strings.text("limit.boards.text")
        LimitReason.Favorites -> Strings.text("limit.fav.text")
        LimitReason.Ai -> Strings.text("limit.ai.text")
    }

    // Board searches show when the quota resets; the others show the views still left.
    val footnote: String? = if (reason == LimitReason.Boards) {
        // With no limits or no reset time the footnote is null and nothing is drawn under the
        // buttons.
        limits?.views?.resetsAt?.let { Strings.text("limit.resets %@", BoardFormat.dateTime(it, null)) }
    } else {
        val current = limitsState.value
        // Only non-premium users see a count; premium null counts as not premium, while premium
        // true or no limits at all give no footnote.
        val viewsLeft: Pair<Int, Int>? = if (current != null && current.premium != true) {
            val views = current.views
            val left = views?.left
            if (left != null) {
                // A negative remaining count is shown as 0, and a count needs both left and limit.
                // Example: left -2, limit 10 gives Pair(0, 10); left 4 with no limit gives null.
                val shown = max(0, left)
                val limit = views.limit
                if (limit != null) Pair(shown, limit) else null
            } else {
                null
            }
        } else {
            null
        }
        viewsLeft?.let { (left, limit) -> Strings.text("limit.viewsLeft %d %d", left, limit) }
    }

    // Triples here are ordered key, icon name, tint, unlike BenefitList; the destructuring in the
    // card below follows this order.
    val benefits = buildList {
        add(Triple("limit.b.flights", "ticket", colors.accent))
        add(Triple("limit.b.boards", "magnifyingglass", colors.link))
        add(Triple("limit.b.fav", "star", colors.star))
        add(Triple("limit.b.vpn", "shield", colors.shield))
    }

    // verticalScroll comes before the paddings so the padding scrolls with the content, and the
    // whole sheet scrolls when the text is taller than the screen.
    Column(
        modifier = Modifier.fillMaxWidth().background(colors.surface)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier.padding(top = 28.dp).size(64.dp).background(iconBackground, RoundedCornerShape(18.dp)),
            contentAlignment = Alignment.Center) {
            SymbolIcon(icon, iconColor, 30)
        }
        Text(
            text = title,
            modifier = Modifier.padding(top = 18.dp),
            color = colors.primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center)
        Text(
            text = message,
            modifier = Modifier.padding(top = 8.dp),
            color = colors.secondary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center)
        BoardCard(modifier = Modifier.padding(top = 20.dp)) {
            benefits.forEach { (key, iconName, tint) ->
                BenefitRow(iconName, tint, Strings.text(key))
            }
        }
        // The sheet holds no state of its own: subscribe and dismiss only invoke the caller's
        // callbacks.
        PrimaryButton(
            Strings.text("paywall_cta_subscribe"),
            Modifier.padding(top = 18.dp),
            onClick = onSubscribe)
        TextLinkButton(
            Strings.text("limit.notNow"),
            Modifier.padding(top = 8.dp),
            17,
            colors.secondary,
            onDismiss)
        if (footnote != null) {
            Text(
                text = footnote,
                modifier = Modifier.padding(top = 4.dp),
                color = colors.tertiary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center)
        }
    }
}

/** A centred text link with a 44dp touch height. */
@Composable
fun TextLinkButton(
    text: String,
    modifier: Modifier = Modifier,
    size: Int = 16,
    color: Color? = null,
    onClick: () -> Unit,
) {
    // fillMaxWidth is applied after the caller's modifier, so with a weight from a Row it fills
    // the weighted share; heightIn keeps the touch target at least 44dp tall.
    Box(
        modifier = modifier.fillMaxWidth().heightIn(min = 44.dp).pressable(onClick),
        contentAlignment = Alignment.Center) {
        // A null color falls back to the theme's link color.
        Text(
            text = text,
            color = color ?: LocalBoardColors.current.link,
            fontSize = size.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center)
    }
}

@Composable
fun PaymentMethodDialog(
    title: String,
    methods: List<PaymentMethod>,
    onDismiss: () -> Unit,
    onSelect: (PaymentMethod) -> Unit) {
    // Dismissing the dialog from outside or with back calls onDismiss; both callbacks are passed
    // unchanged to PaymentMethodSheet.
    val colors = LocalBoardColors.current
    Dialog(onDismissRequest = onDismiss) {
        PaymentMethodSheet(colors, title, methods, onDismiss, onSelect)
    }
}

/** Sign-in and subscription steps shown in one sheet. */
@Composable
fun AuthFlowScreen(start: AuthStep, onClose: () -> Unit) {
    // remember takes start only on first composition; later changes to start do not reset the
    // step.
    val step = remember { mutableStateOf(start) }
    val pendingProduct = remember { mutableStateOf<Product?>(null) }
    val scope = rememberCoroutineScope()

    // Keyed on the subscription flag, this closes the sheet whenever it becomes true, whatever
    // step is showing; the flag is read again inside the effect, so a false value at launch does
    // nothing.
    val subscribed = AccountManager.isSubscribed
    LaunchedEffect(subscribed) {
        if (AccountManager.isSubscribed) {
            onClose()
        }
    }

    // Only when the sheet opened on Subscribe and the user moved to SignIn does back return to
    // Subscribe; in every other case this handler is disabled and back goes to the next enabled
    // handler.
    BackHandler(enabled = step.value == AuthStep.SignIn && start == AuthStep.Subscribe) {
        step.value = AuthStep.Subscribe
    }

    Column(
        modifier = Modifier.fillMaxSize().background(LocalBoardColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The header back arrow uses the same condition as the BackHandler; null hides it.
        val onHeaderBack: (() -> Unit)? =
            if (step.value == AuthStep.SignIn && start == AuthStep.Subscribe) {
                { step.value = AuthStep.Subscribe }
            } else {
                null
            }
        SheetHeader(onHeaderBack, onClose)
        // pendingProduct links the two steps: finishSignIn receives it along with step, and
        // SubscriptionScreen gets it as resumeProduct, with onResumeHandled setting it back to
        // null once handled.
        when (step.value) {
            AuthStep.Subscribe -> SubscriptionScreen(
                onSignIn = { step.value = AuthStep.SignIn },
                resumeProduct = pendingProduct.value,
                onResumeHandled = { pendingProduct.value = null })
            AuthStep.SignIn -> SignInScreen(
                onDone = { finishSignIn(scope, onClose, pendingProduct, step) })
        }
    }
}

@Composable
fun SubscriptionPage() {
    // Keyed on Unit, the refresh runs once each time the page enters composition.
    LaunchedEffect(Unit) {
        SubscriptionStore.refresh()
    }
    // Signing in from the page opens the sign-in sheet that BoardContent shows (as the settings'
    // account row does signed out).
    SubscriptionScreen(onSignIn = { AccountManager.setSubscriptionState(AuthStep.SignIn) })
}

/** A selectable plan with its price and yearly savings badge. */
@Composable
fun PlanRow(product: Product, isSelected: Boolean, onClick: () -> Unit) {
    val currency = product.currency
    val price = product.price
    val colors = LocalBoardColors.current
    val shape = RoundedCornerShape(18.dp)
    // clip comes before background so the tint follows the 18dp corners; the selected row gets the
    // soft accent at 60% alpha and a 2dp accent border, others the surface and a 1dp border.
    // semantics marks the selected state for accessibility services.
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 66.dp).clip(shape)
            .background(if (isSelected) colors.accentSoft.copy(alpha = 0.6f) else colors.surface)
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) colors.accent else colors.border, shape)
            .pressable(onClick)
            .semantics { selected = isSelected }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Radio mark
        Box(
            modifier = Modifier.size(24.dp).border(2.dp, if (isSelected) colors.accent else colors.tertiary, CircleShape),
            contentAlignment = Alignment.Center) {
            // The inner 14dp dot inside the 24dp ring appears only for the selected plan.
            if (isSelected) {
                Box(Modifier.size(14.dp).background(colors.accent, CircleShape))
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // Only the first character is title-cased, in the app's language: the first app
                // locale if the list is non-empty, otherwise the default locale's language,
                // otherwise "en". Example: "month" becomes "Month".
                val period = Strings.text(if (product.isYearly) "sub.period.year" else "sub.period.month")
                    .replaceFirstChar { first ->
                        val appLocales = AppCompatDelegate.getApplicationLocales()
                        val language = (if (!appLocales.isEmpty) appLocales[0]?.language else null)
                            ?: Locale.getDefault().language ?: "en"
                        first.titlecase(LanguageCodes.toLocale(language))
                    }
                Text(
                    text = period,
                    color = colors.primary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold)

                // Yearly savings against twelve monthly payments, shown from 1%.
                val yearly = SubscriptionStore.products.value.firstOrNull { it.isYearly }
                // Savings compare the store's first yearly and first monthly products, not the
                // product of this row, so every yearly row shows the same badge. Example: monthly
                // 5.00 gives 60.00 per year; yearly 45.00 gives round((1 - 0.75) * 100) = 25,
                // shown as "−25%".
                val savings: Int? = if (yearly != null) {
                    val monthly = SubscriptionStore.products.value.firstOrNull { !it.isYearly }
                    if (monthly != null) {
                        val monthlyPerYear = monthly.price * 12
                        // A monthly price of zero or below would make the ratio meaningless or
                        // divide by zero, so no badge is shown.
                        if (monthlyPerYear <= 0.0) {
                            null
                        } else {
                            val percent = Math.round((1 - yearly.price / monthlyPerYear) * 100).toInt()
                            // A yearly price equal to or above twelve monthly payments gives 0 or
                            // a negative percent, and the badge is hidden.
                            if (percent < 1) null else percent
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (product.isYearly && savings != null) {
                    Text(
                        text = "\u2212$savings%",
                        modifier = Modifier.background(colors.accent, CircleShape).padding(horizontal = 7.dp, vertical = 2.dp),
                        color = colors.onAccent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold)
                }
            }
            // The yearly subtitle divides the yearly price by 12 before formatting; e.g. 45.00
            // becomes 3.75 per month in the product's currency.
            val subtitle = if (product.isYearly) {
                Strings.text("pw.perMonth %@", SubscriptionStore.formatPrice(price / 12, currency))
            } else {
                Strings.text("sub.renew.month")
            }
            Text(
                text = subtitle,
                color = colors.secondary,
                fontSize = 14.sp)
        }
        // The full price is drawn last in monospace.
        Text(
            text = SubscriptionStore.formatPrice(price, currency),
            color = colors.primary,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace))
    }
}

/** Rounded tile with the service's initial, covered by its logo when one is set. */
@Composable
@JvmName("ServiceHeader")
fun ServiceLogo(service: ServiceItem, size: Dp) {
    val colors = LocalBoardColors.current
    // The corner radius scales with the tile: 11/46 of its size, so 46dp gives 11dp corners and
    // 92dp gives 22dp.
    val shape = RoundedCornerShape(11 * size / 46)
    Box(
        modifier = Modifier.size(size).clip(shape).background(colors.surface2),
        contentAlignment = Alignment.Center) {
        // The initial is always drawn first, upper-cased with the root locale; an empty name gives
        // no letter.
        Text(
            text = service.name.take(1).uppercase(Locale.ROOT),
            color = colors.primary,
            fontSize = (0.45f * size.value).sp,
            fontWeight = FontWeight.Bold)
        // Relative logo paths are served from the site's host
        val logoUrl = service.iconUrl
            ?.takeIf { it.length > 0 }
            ?.let { if (it.startsWith("/")) "https://board.example" + it else it }
        // An empty or null icon URL means no image, so the initial stays visible; otherwise the
        // image is cropped to fill the tile and is drawn over the letter.
        if (logoUrl != null) {
            RemoteImage(logoUrl, Modifier.fillMaxSize(), ContentScale.Crop)
        }
    }
}

@Composable
fun ServicesSection(compact: Boolean = false) {
    val colors = LocalBoardColors.current
    val context = LocalContext.current
    // The refresh is started before the empty check below, so an empty list still triggers loading
    // once per entry into composition.
    LaunchedEffect(Unit) {
        ServicesStore.refresh()
    }
    // Reading the value subscribes this section to the store, so it recomposes and appears once
    // services arrive.
    val services = ServicesStore.services.value
    // With no services the whole section, title included, is omitted.
    if (services.isEmpty()) {
        return
    }
    // Compact mode tightens spacing to 8dp and the title to 14sp, against 10dp and 17sp otherwise.
    Column(
        verticalArrangement = Arrangement.spacedBy((if (compact) 8 else 10).dp),
        horizontalAlignment = Alignment.Start) {
        Text(
            text = Strings.text("services.title"),
            color = colors.secondary,
            fontSize = (if (compact) 14 else 17).sp,
            fontWeight = FontWeight.SemiBold)
        BoardCard {
            ServiceRows(services, compact, context, colors)
        }
    }
}

@Composable
fun SignInScreen(onDone: () -> Unit) {
    val colors = LocalBoardColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Steps run Doors to Email to Code, or Doors to Vpn; this function only moves between Doors,
    // Email and Vpn, while the move to Code comes through sendCode, which receives step.
    val step = remember { mutableStateOf(SignInStep.Doors) }
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val vpnCode = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Keep only A-Z and 0-9 of the typed access code
    val cleanVpnCode = vpnCode.value.uppercase(Locale.ROOT).filter { it in 'A'..'Z' || it in '0'..'9' }

    Box(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().background(colors.background)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start) {
            Text(
                text = Strings.text("signin.title"),
                color = colors.primary,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold)
            Text(
                text = Strings.text("signin.sub"),
                color = colors.secondary,
                fontSize = 15.sp)

            when (step.value) {
                SignInStep.Doors -> Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start) {
                    // Google sign-in gets the error, busy and onDone states directly, without
                    // changing step.
                    SecondaryButton(
                        Strings.text("signin.google"),
                        onClick = { signInWithGoogle(scope, error, context, busy, onDone) })
                    // Clearing the error when changing path keeps a message from one method from
                    // showing under another.
                    SecondaryButton(
                        Strings.text("signin.email"),
                        onClick = {
                            error.value = null
                            step.value = SignInStep.Email
                        })
                    TextLinkButton(
                        Strings.text("signin.vpn"),
                        onClick = {
                            error.value = null
                            step.value = SignInStep.Vpn
                        })
                }
                SignInStep.Email -> Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start) {
                    BoardTextField(email.value, { email.value = it }, "name@example.com", KeyboardType.Email)
                    // The button needs an '@' in the address and no request in flight, which
                    // blocks repeated sends while busy.
                    PrimaryButton(
                        Strings.text("signin.sendCode"),
                        enabled = email.value.contains("@") && !busy.value,
                        onClick = { sendCode(email, busy, error, step, scope) })
                    TextLinkButton(
                        Strings.text("signin.back"),
                        onClick = { step.value = SignInStep.Doors })
                }
                SignInStep.Code -> Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = Strings.text("signin.codeSent %@", email.value),
                        color = colors.secondary,
                        fontSize = 15.sp)
                    BoardTextField(
                        code.value,
                        { code.value = it },
                        Strings.text("signin.codePlaceholder"),
                        KeyboardType.NumberPassword,
                        large = true)
                    // Verification unlocks at four or more characters of the code.
                    PrimaryButton(
                        Strings.text("signin.verify"),
                        enabled = code.value.length >= 4 && !busy.value,
                        onClick = { verifyCode(email, code, scope, busy, error, onDone) })
                    // Resend reuses sendCode with the same email and step states, so it normalizes
                    // the address again and clears the error.
                    TextLinkButton(
                        Strings.text("signin.resend"),
                        onClick = { sendCode(email, busy, error, step, scope) })
                }
                // cleanVpnCode is recomputed on every recomposition from the raw text, which keeps
                // what was typed. Example: "ab-12 cd34" becomes "AB12CD34", eight characters,
                // which enables verify.
                SignInStep.Vpn -> Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = Strings.text("signin.vpn.hint"),
                        color = colors.secondary,
                        fontSize = 15.sp)
                    BoardTextField(
                        vpnCode.value,
                        { vpnCode.value = it },
                        Strings.text("signin.vpn.placeholder"),
                        KeyboardType.Ascii,
                        large = true,
                        monospace = true)
                    PrimaryButton(
                        Strings.text("signin.verify"),
                        enabled = cleanVpnCode.length == 8 && !busy.value,
                        onClick = { redeemVpnCode(scope, busy, error, cleanVpnCode, onDone) })
                    TextLinkButton(
                        Strings.text("signin.back"),
                        onClick = {
                            error.value = null
                            step.value = SignInStep.Doors
                        })
                }
            }

            // The error sits under whichever step is showing.
            error.value?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.error,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)
            }
            Text(
                text = Strings.text("signin.legal"),
                modifier = Modifier.fillMaxWidth(),
                color = colors.secondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top) {
                // heightIn keeps each link at least 44dp tall for touch, with the text pushed down
                // by 12dp inside that area.
                Text(
                    text = Strings.text("about.terms"),
                    modifier = Modifier.heightIn(min = 44.dp).pressable { openTerms(context) }.padding(top = 12.dp),
                    color = colors.link,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold)
                Text(
                    text = Strings.text("about.privacy"),
                    modifier = Modifier.heightIn(min = 44.dp).pressable { openPrivacy(context) }.padding(top = 12.dp),
                    color = colors.link,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold)
            }
        }
        // The spinner is drawn in the outer Box above the scrolling column, centred, while the
        // fields stay visible beneath it.
        if (busy.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colors.accent)
        }
    }
}

/**
 * Sets the flag's value; sendCode uses it to mark a request as busy.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Normalizes the address and requests a sign-in code for it. */
@JvmName("submitEmail")
fun sendCode(
    email: MutableState<String>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    step: MutableState<SignInStep>,
    scope: CoroutineScope) {
    val normalized = email.value.trim().lowercase(Locale.ROOT)
    email.value = normalized
    // Busy is set and the error cleared synchronously on the click, before the coroutine starts,
    // so the button disables at once.
    setFlag(busy, true)
    error.value = null
    // The request runs in the caller's scope; from SignInScreen that scope is cancelled when the
    // screen leaves composition. requestEmailCode receives step, error and busy for its outcome.
    scope.launch {
        requestEmailCode(normalized, step, error, busy)
    }
}

@Composable
fun SubscriptionScreen(
    onSignIn: () -> Unit,
    resumeProduct: Product? = null,
    onResumeHandled: () -> Unit = {}) {
    val colors = LocalBoardColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Selection is kept by product ID, starting at "yearly".
    val selectedId = remember { mutableStateOf("yearly") }
    val paymentProduct = remember { mutableStateOf<Product?>(null) }

    val products = SubscriptionStore.products.value
    // If no product has the selected ID, the first product is used; an empty list gives null,
    // which hides the purchase button.
    val selected = products.firstOrNull { it.id == selectedId.value } ?: products.firstOrNull()

    // Products are loaded once per entry into composition.
    LaunchedEffect(Unit) {
        SubscriptionStore.loadProducts()
    }
    // Keyed on resumeProduct, this runs on first composition (also with null) and again whenever a
    // new product is handed in; resumePurchase gets the same states as startPurchase plus
    // selectedId and onResumeHandled.
    LaunchedEffect(resumeProduct) {
        resumePurchase(resumeProduct, onResumeHandled, selectedId, onSignIn, scope, context, paymentProduct)
    }

    Column(
        modifier = Modifier.fillMaxSize().background(colors.background)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start) {
        ScreenTitle(Strings.text("sub.title"), style = TitleStyle.LABEL)
        BenefitList()
        ServicesSection(compact = true)

        // An empty list shows a 120dp spinner while loading, and an 80dp unavailable message once
        // loading ends.
        if (products.isEmpty()) {
            val loading = SubscriptionStore.loading
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(min = (if (loading.value) 120 else 80).dp),
                contentAlignment = Alignment.Center) {
                if (loading.value) {
                    CircularProgressIndicator(color = colors.accent)
                } else {
                    Text(
                        text = Strings.text("sub.unavailable"),
                        color = colors.secondary,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center)
                }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start) {
                // Each row marks itself selected by comparing IDs with the resolved selection, so
                // the fallback first product appears selected when the stored ID matches nothing.
                for (product in products) {
                    PlanRow(
                        product,
                        selected?.id == product.id,
                        onClick = { selectedId.value = product.id })
                }
            }
        }

        SubscriptionStore.error.value?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = colors.error,
                fontSize = 14.sp,
                textAlign = TextAlign.Center)
        }

        // The label nests two strings: the period string formatted with the price, then inserted
        // into the buy string.
        if (selected != null) {
            val label = Strings.text(
                "pw.cta.buy %@",
                Strings.text(
                    if (selected.isYearly) "pw.per.year %@" else "pw.per.month %@",
                    SubscriptionStore.formatPrice(selected.price, selected.currency)))
            // The button is disabled and shows its loading state while either a purchase or a
            // restore is running, so neither can start while the other is in progress.
            PrimaryButton(
                label,
                enabled = !SubscriptionStore.purchasing.value && !SubscriptionStore.restoring.value,
                loading = SubscriptionStore.purchasing.value || SubscriptionStore.restoring.value,
                onClick = { startPurchase(selected, onSignIn, scope, context, paymentProduct) })
        }

        // The sign-in link appears only while no token is held.
        if (AccountManager.token == null) {
            TextLinkButton(Strings.text("sub.haveSignIn"), size = 17, onClick = onSignIn)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Each of the three links takes an equal third of the row through weight(1f).
            TextLinkButton(Strings.text("sub.restore"), Modifier.weight(1f), 15, onClick = { restorePurchases(scope) })
            TextLinkButton(Strings.text("pw.terms"), Modifier.weight(1f), 15, onClick = { openTerms(context) })
            TextLinkButton(Strings.text("pw.privacy"), Modifier.weight(1f), 15, onClick = { openPrivacy(context) })
        }
    }

    // A non-null paymentProduct opens the payment method dialog; startPurchase and resumePurchase
    // receive this state. Dismissing clears it, and a chosen method goes to purchaseWith together
    // with the captured product.
    val pending = paymentProduct.value
    if (pending != null) {
        val title = Strings.text(
            "pw.cta.buy %@",
            Strings.text(
                if (pending.isYearly) "pw.per.year %@" else "pw.per.month %@",
                SubscriptionStore.formatPrice(pending.price, pending.currency)))
        PaymentMethodDialog(
            title,
            SubscriptionStore.paymentMethods.value,
            onDismiss = { paymentProduct.value = null },
            onSelect = { method -> purchaseWith(scope, paymentProduct, context, pending, method) })
    }
}

@Composable
@JvmName("AccountFooter")
fun SubscriptionSettingsScreen(onBack: () -> Unit) {
    // Account data is refreshed once per entry into composition; the subscribed flag is read from
    // AccountManager here and passed to the status content.
    val colors = LocalBoardColors.current
    LaunchedEffect(Unit) {
        AccountManager.refresh()
    }
    val subscribed = AccountManager.isSubscribed
    BottomActionBar(Strings.text("settings.subscription"), onBack, null) {
        SubscriptionStatusContent(subscribed, colors)
    }
}

/** Long localized date in the app's language. */
@JvmName("formatDate")
fun formatLongDate(instant: Instant): String {
    // The LONG style spells out the month; the language is resolved as in PlanRow: first app
    // locale, then the default locale, then "en".
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    val appLocales = AppCompatDelegate.getApplicationLocales()
    val language = (if (!appLocales.isEmpty) appLocales[0]?.language else null)
        ?: Locale.getDefault().language ?: "en"
    // The instant is converted in the device's zone, so the same instant can show a different
    // calendar day on devices set to different time zones.
    return formatter.withLocale(LanguageCodes.toLocale(language)).format(instant.atZone(ZoneId.systemDefault()))
}
