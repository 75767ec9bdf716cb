/*
 * This enum has one value. Being an enum, it is Serializable, so it can travel as an intent extra.
 */
package unnamed;

/**
 * Which network the IP tool asks about.
 */
public enum NetReqParamType {
    PHONE
}
