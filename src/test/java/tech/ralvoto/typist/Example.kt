/*
 * Opens a desktop window running Typist on text from the first argument and a speed name from the
 * second; an unknown speed name makes valueOf throw.
 */
package tech.ralvoto.typist

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main(args: Array<String>) = application {
    Window(onCloseRequest = ::exitApplication, title = "Typist") {
        Typist(
                typistSpeed = TypistSpeed.valueOf(args.getOrElse(1) { "NORMAL" }),
                text = args.getOrElse(0) { "Hello, world" },
        )
    }
}
