/*
 * Shows a string as if it were being typed, revealing one more character at each step and trailing
 * a cursor bar until the whole string is shown. Two states split the text into a shown part and a
 * remaining part. A coroutine moves the leading character from one to the other, then waits the
 * chosen speed's delay before the next.
 */
package tech.ralvoto.typist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun Typist(
        modifier: Modifier = Modifier,
        textStyle: TextStyle = TextStyle(),
        cursorColor: Color = Color.Black,
        typistSpeed: TypistSpeed = TypistSpeed.NORMAL,
        text: String,
) {
    // Both states are keyed on text, so a new string resets them and typing restarts from empty.
    val currentText = remember(text) { mutableStateOf("") }
    val remainingText = remember(text) { mutableStateOf(text) }
    // Moves one character at a time from the remaining text to the shown text.
    LaunchedEffect(text) {
        while (remainingText.value.isNotEmpty()) {
            currentText.value += remainingText.value.first()
            remainingText.value =
                    remainingText.value.removePrefix(remainingText.value.first().toString())
            // The wait is in milliseconds. The effect is keyed only on text, so a speed change
            // applies from the next text.
            delay(typistSpeed.value)
        }
    }

    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
    ) {
        Text(text = currentText.value, style = textStyle)
        Spacer(Modifier.width(2.dp))
        // The cursor never appears for an empty text.
        if (remainingText.value.isNotEmpty()) {
            Text(
                    text = "|",
                    style = textStyle.copy(color = cursorColor),
            )
        }
    }
}
