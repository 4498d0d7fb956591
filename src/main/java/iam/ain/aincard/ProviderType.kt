/*
 * Lists the provider types; only BASIC is defined.
 */
package iam.ain.aincard

enum class ProviderType {
    BASIC
}
