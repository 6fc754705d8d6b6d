// Stand-in for ProtocolLib.
package com.comphenix.protocol.wrappers;

public class EnumWrappers {
    /**
     * ProtocolLib has more dig types than these three.
     */
    public enum PlayerDigType { START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK }
}
