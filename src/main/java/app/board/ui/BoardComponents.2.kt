package app.board.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import i18n.localized
import kotlin.math.pow

@Composable
fun SearchBar(
    query: String,
    onChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    onSearch: () -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
) {
    val c = LocalAppColors.current
    val focusManager = LocalFocusManager.current
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The end padding shrinks from 16dp to 4dp while there is text, because the 44dp clear
        // button then sits at the end and brings its own spacing.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 48.dp)
                .background(c.bgTertiary, RoundedCornerShape(14.dp))
                .padding(start = 16.dp, end = if (query.isEmpty()) 16.dp else 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            SymbolIcon("magnifyingglass", c.textSecondary, 19.dp)
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is drawn under the text field in the same Box, and only while
                // the query is empty.
                if (query.isEmpty()) {
                    Text(
                        placeholder,
                        color = c.textTertiary,
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                }
                BasicTextField(
                    value = query,
                    onValueChange = onChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { state ->
                            focused = state.isFocused
                            onFocusChange(state.isFocused)
                        },
                    textStyle = TextStyle(
                        color = c.textPrimary,
                        fontSize = 16.sp,
                    ),
                    cursorBrush = SolidColor(c.accent),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus(); onSearch() }),
                )
            }
            if (query.isNotEmpty()) {
                // Clear button: empties the query
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(44.dp)
                        .plainClickable({ onChange("") }, false),
                ) {
                    SymbolIcon("xmark.circle.fill", c.textTertiary, 18.dp)
                }
            }
        }
        // The link stays visible only while the field holds focus, so clearing focus from either
        // the IME search action or the link hides it again.
        AnimatedVisibility(visible = focused) {
            Text(
                text = localized("cancel"),
                color = c.accent,
                fontSize = 16.sp,
                modifier = Modifier.clickable {
                    // The query is emptied first, then focus is dropped, which also reports
                    // onFocusChange(false). Unlike the IME action, onSearch is not called here.
                    onChange("")
                    focusManager.clearFocus()
                },
            )
        }
    }
}

// Converts the lowest byte of a color channel from sRGB to linear light (relative luminance).
fun linearChannel(channel: Long): Double {
    // Only the lowest 8 bits are used, so a caller can pass a packed color shifted down to the
    // wanted channel, and higher bits are dropped. For example, 0x80 gives 128 / 255 ≈ 0.502, then
    // ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
    val value = (channel and 0xffL) / 255.0
    // Small values take the linear segment, so 10 / 255 ≈ 0.0392 maps to about 0.00304. 0 maps to
    // 0.0 and 0xff maps to 1.0.
    if (value <= 0.03928) {
        return value / 12.92
    }
    return ((value + 0.055) / 1.055).pow(2.4)
}

@Composable
fun MineEmptyState() {
    val c = LocalAppColors.current
    Column {
        // drawBehind comes before padding, so the background fills the padded area too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind { drawRect(c.bgElevated) }
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconBadge("ticket", c.accent, c.accentSecondary, 72.dp)
            Text(
                text = localized("mine.empty.title"),
                color = c.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = localized("mine.empty.text"),
                color = c.textSecondary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            AppButton(
                label = localized("add.title"),
                onClick = {},
                leadingIcon = "plus",
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        // The two padding calls add up: 6dp on the sides, 22dp above and 10dp below.
        GuideBox(
            text = localized("mine.how"),
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .padding(top = 22.dp, bottom = 10.dp),
        )
        SectionCard {
            Text(
                text = localized("mine.how.text"),
                color = c.textSecondary,
                fontSize = 15.sp,
            )
        }
    }
}
