/*
 * Holds private constants naming the RSA key-factory and SHA1withRSA signature algorithms.
 */
package iam.ain.aincard

class Security {
    private val KEY_FACTORY_ALGORITHM = "RSA"
    private val SIGNATURE_ALGORITHM = "SHA1withRSA"
}
