package app.board.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FoundAirline
import app.account.DateTimeUtils
import app.state.Strings

/**
 * Chip-листы: при малом числе входов — Row с равными весами,
 * иначе — горизонтально прокручиваемый Row. Первый элемент — null.
 */
@Composable
fun showLabelRow(list: List<String>, selection: String?, onSelect: (String?) -> Unit) {
    // The leading null is the "nothing selected" chip, so passing null to onSelect clears the
    // selection and a null selection highlights that first chip.
    val list = listOf(null) + list
    // The limit counts the null chip: four labels give five equal-width chips, while five labels
    // give six chips and switch to scrolling.
    if (list.size <= 5) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { s ->
                val selected = selection == s
                drawTerminalOption(
                    s,
                    selected,
                    Modifier.weight(1f),
                    { onSelect(s) })
            }
        }
    } else {
        // A horizontally scrolling Row has no bounded width to share out by weight, so chips get a
        // minimum width here instead.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { s ->
                val selected = selection == s
                drawTerminalOption(
                    s,
                    selected,
                    Modifier.widthIn(min = 64.dp),
                    { onSelect(s) })
            }
        }
    }
}

/** Строка авиакомпании: бейдж, название, IATA · страна, chevron. */
@Composable
fun showAirlineItem(airline: FoundAirline, onClick: () -> Unit) {
    val colors = LocalBoardColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickableDimmed(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        drawAirlineBadge(airline.iata)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = airline.name?.text ?: AirportCatalog.airlineName(airline.iata) ?: airline.iata,
                color = colors.textWhite,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = listOfNotNull(
                    airline.iata,
                    DateTimeUtils.countryName(
                        airline.country ?: AirportCatalog.getAirline(airline.iata)?.country
                    ),
                ).joinToString(" \u00b7 "),
                color = colors.statusLate,
                fontSize = 13.sp,
            )
        }
        InfoIcon("chevron.right", colors.accent, 14.dp)
    }
}

/** Общий top-bar: back слева (если onBack), логотип по центру, кнопка очистки справа (если onAction). */
@Composable
fun showTopBar(
    onBack: (() -> Unit)? = null,
    onAction: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both side boxes keep their 44dp size even when empty, so the equal spacers keep the logo
        // centred whether or not back or action buttons are shown.
        Box(modifier = Modifier.size(44.dp)) {
            if (onBack != null) {
                drawTitleIcon("chevron.left", Strings.localized("common.back"), LocalBoardColors.current.textWhite, onBack)
            }
        }
        Spacer(Modifier.weight(1f))
        BrandLogo()
        Spacer(Modifier.weight(1f))
        Box(modifier = Modifier.size(44.dp)) {
            if (onAction != null) {
                clearButton(onClick = onAction)
            }
        }
    }
}

/** Диалог со значением из холдера; пока значение null, ничего не показывается. */
@Composable
fun showStateBlock(p: SettingsHolder, onRetry: (SettingsHolder, String) -> Unit = { _, _ -> }) {
    // Returning here removes the dialog as soon as the holder's value becomes null.
    val value = p.state.value ?: return
    val colors = LocalBoardColors.current
    InfoDialog(onDismiss = { p.dismiss() }) {
        TextButton(onClick = { onRetry(p, value) }) {
            Text(text = value, color = colors.textWhite)
        }
    }
}

/** Подпись и значение в общем контейнере. */
@Composable
fun showLabeledText(label: String, value: String) {
    val colors = LocalBoardColors.current
    IconBox {
        Text(text = label, color = colors.statusLate)
        Text(text = value, fontWeight = FontWeight.Bold, color = colors.statusLate)
    }
}
