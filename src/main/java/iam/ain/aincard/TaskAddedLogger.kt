/*
 * Singleton no-argument function that prints a fixed line to standard output when invoked.
 */
package iam.ain.aincard

object TaskAddedLogger : () -> Unit {
    override fun invoke() {
        println("Task added")
    }
}
