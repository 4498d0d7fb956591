/*
 * Singleton function taking an Int that prints the given count to standard output.
 */
package iam.ain.aincard

object TaskCountLogger : (Int) -> Unit {
    override fun invoke(count: Int) {
        println("Task count: $count")
    }
}
