package com.ec.bpm.domain.jbpm.read.queries;

/**
 * Declares some constants that represent properties of jbpm objects.
 */
public final class NodeProperty {
    /**
     * The string value is the key itself; changing it changes the key.
     */
    public static final String CallingSubProcess = "calling_sub_process";
}
