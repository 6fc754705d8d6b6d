// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public class PacketType {
    public static class Play {
        public static class Client {
            /**
             * Holds no protocol, direction or id, unlike ProtocolLib's packet types.
             */
            public static final PacketType BLOCK_DIG = new PacketType();
        }
    }
}
