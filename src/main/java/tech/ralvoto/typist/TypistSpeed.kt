/*
 * Each speed's value is the delay in milliseconds between typed characters.
 */
package tech.ralvoto.typist

enum class TypistSpeed(val value: Long) {
    NORMAL(200),
    SLOW(500),
    EXTRA_SLOW(800),
    FAST(100),
    EXTRA_FAST(10);
}
