// Stand-in for the lingyun BLE protocol's DataPacket (com.lingyun.protocol.model, not served by any registry): only the
// member the LingLing BLE fragments call. The payload is the packet as hex text.
package com.lingyun.protocol.model;

public class DataPacket {
    private final String payload;

    public DataPacket(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
