// Stand-in for Compose Material's Text (androidx.compose.material), which Maven Central does not serve.
// Written from the app's call (com/zenrino/ui/view/CpBalanceViewContainer.kt): the text with a
// style and a line limit, drawn by Compose Foundation's BasicText.
package androidx.compose.material

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(
    text: String,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
) {
    BasicText(text = text, style = style, maxLines = maxLines)
}
