/*
 * Keeps one shared state for signalling packets: it stores the last received packet, extracts and
 * decrypts its payload, and encrypts outgoing bodies with an AES key derived from the session id.
 * pushData must run first to store a packet and set rcvDataLength. pullSdpInfo2 then finds the
 * sync header, reads the flag and session id, decrypts the payload and returns the length-prefixed
 * body. encrypt advances sessionId for non-heartbeat messages, and pullSdpInfo2 overwrites it from
 * each packet, so incoming and outgoing traffic share one counter. Only getInstance and
 * nextSessionId are synchronized.
 */
package intercom.signal;

import com.leelen.cloud.intercom.utils.IntercomLogUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import intercom.cloud.sdk.core.common.ProtocolConstants;

public class SignalProtocol {

    public static final byte[] SYNC_HEADER = {(byte) 0xD1, (byte) 0xD2, (byte) 0xD5};

    /**
     * Count of valid bytes in receiveBuffer; 0 means nothing to parse, and pullSdpInfo2 resets it
     * to 0 on early failures.
     */
    public int rcvDataLength = 0;
    /**
     * pushData replaces this with an array of exactly the pushed length, so after a push its
     * length equals rcvDataLength.
     */
    public byte[] receiveBuffer = new byte[2000];

    // 默认以 3.0 版本实现
    public byte[] protocolVersion = {3, 0};

    public byte flag;
    /**
     * Used only in the minimum-size check: with 1, a packet must be longer than 18 bytes.
     */
    public int headerOffset = 1;
    public byte msgType = 0x00;
    /**
     * Starts at 1; nextSessionId increments it, and pullSdpInfo2 overwrites it with bytes 7–10 of
     * each accepted packet.
     */
    public int sessionId = 0x01;
    public byte headerSize = 0x11;
    public byte[] ivBytes;
    public byte[] sessionKey;
    public int bodyLength;
    /**
     * Holds the result of the latest encrypt call; the same array is also returned to the caller.
     */
    public byte[] encryptedBody;

    /**
     * Class initialisation runs once, so INSTANCE is created a single time, lazily on the first
     * getInstance call.
     */
    private static class SignalProtocolHolder {
        public static final SignalProtocol INSTANCE = new SignalProtocol();
    }

    public static synchronized SignalProtocol getInstance() {
        return SignalProtocolHolder.INSTANCE;
    }

    private SignalProtocol() {

    }

    /**
     * Increments under the instance lock; past Integer.MAX_VALUE the int wraps to a negative
     * value.
     */
    public final synchronized int nextSessionId() {
        sessionId += 1;
        return sessionId;
    }

    /**
     * 构造信令的128bit初始化向量
     */
    public final byte[] createIv() {
        byte[] sessionIdByte = new byte[]{};
        // Each call returns a new 16-byte array, so the key derivations in pullSdpInfo2 and
        // encrypt never share a buffer.
        ByteBuffer buf = ByteBuffer.allocate(16);
        buf.put(sessionIdByte);
        buf.put(sessionIdByte);
        buf.put(sessionIdByte);
        buf.put(sessionIdByte);
        return buf.array();
    }

    /***
     * 解析信令内容
     */
    public byte[] pullSdpInfo2() {
        IntercomLogUtils.i("SignalProtocol", "pullSdpInfo()");
        byte[] bodyByte = null;
        try {
            // With no pushed data, it resets and returns null.
            if (rcvDataLength <= 0) {
                IntercomLogUtils.w("SignalProtocol", "pullSdpInfo() -- rcvDataLength <=0 return pull.");
                rcvDataLength = 0;
                return null;
            }
            IntercomLogUtils.i("SignalProtocol", "pullSdpInfo() -- rcv data(" + receiveBuffer.length + ") " + ByteUtils.bytesToHex(receiveBuffer, ' '));

            // 验证同步字节（3字节）
            byte[] checkHeaderByte = new byte[3];
            // Slides a 3-byte window over offsets 0 to rcvDataLength-3 until it matches the
            // header; for 20 bytes that is offsets 0..17. Later fields are still read at fixed
            // offsets from the buffer start, not from the match.
            int m = 0;
            while (!Arrays.equals(ProtocolConstants.SYNC_HEADER, checkHeaderByte) && m <= rcvDataLength - 3) {
                System.arraycopy(receiveBuffer, m, checkHeaderByte, 0, 3);
                m++;
            }

            if (!Arrays.equals(ProtocolConstants.SYNC_HEADER, checkHeaderByte)) {
                IntercomLogUtils.w("SignalProtocol", "pullSdpInfo() -- SYNC_HEADER not found");
                rcvDataLength = 0;
                return null;
            }

            // 验证头部大小
            if (receiveBuffer.length <= 17 + headerOffset) {
                rcvDataLength = 0;
                return null;
            }

            // 验证信令类型（Flag）
            byte[] flagByte = new byte[1];
            // The flag byte at offset 12 is turned into hex text; its first digit is the high
            // nibble and its second the low nibble, so 0x11 gives "1" and "1".
            System.arraycopy(receiveBuffer, 12, flagByte, 0, 1);
            String flagStr = ByteUtils.bytesToHex(flagByte, ' ');
            String loacFlag = "";
            String brandFlag = "";
            if (flagStr.length() >= 2) {
                loacFlag = flagStr.substring(0, 1);
                brandFlag = flagStr.substring(1, 2);
            } else {
                return null;
            }
            // 取标识位低四位，如果是1代表要传输的数据是SDP描述信息
            if ("1".equals(loacFlag)) {
                if ("1".equals(brandFlag)) {
                    byte[] requestByte = new byte[1];
                    // Byte 11 is read only for logging.
                    System.arraycopy(receiveBuffer, 11, requestByte, 0, 1);
                    IntercomLogUtils.i("SignalProtocol", "request(" + 1 + ") " + ByteUtils.bytesToHex(requestByte, ' '));

                    byte[] sessionIdByte = new byte[4];
                    System.arraycopy(receiveBuffer, 7, sessionIdByte, 0, 4);
                    IntercomLogUtils.i("SignalProtocol", "sessionIdByte(" + 4 + ") " + ByteUtils.bytesToHex(sessionIdByte, ' '));
                    // This overwrites the shared counter, so a later heartbeat encrypt reuses this
                    // id and the next normal message continues from it.
                    sessionId = ByteUtils.bytesToInt(sessionIdByte);
                    IntercomLogUtils.i("SignalProtocol", "sessionIdByte(" + 4 + ") " + ByteUtils.bytesToHex(sessionIdByte, ' '));

                    // 有效载荷（N个Byte），内容为加密数据
                    int ivShort = 17;
                    // The payload runs from offset 17 to the second-last byte; a 40-byte packet
                    // gives 22 bytes, at offsets 17..38.
                    byte[] sdpBodyCryptoByte = new byte[receiveBuffer.length - ivShort - 1];
                    System.arraycopy(receiveBuffer, ivShort, sdpBodyCryptoByte, 0, sdpBodyCryptoByte.length);
                    byte[] ivByte = createIv();
                    byte[] sessionId;
                    sessionId = ByteUtils.intToBytes(this.sessionId);
                    ByteBuffer buf = ByteBuffer.allocate(ivByte.length);
                    // The key is four 4-byte groups: IV bytes 8–11 ANDed with session-id byte 1,
                    // bytes 0–3 XORed with byte 3, bytes 12–15 ORed with byte 0, and bytes 4–7
                    // plus byte 2. encrypt builds it the same way, so both sides need the same
                    // session id.
                    byte[] sessionIdByte1 = new byte[]{(byte) (ivByte[8] & sessionId[1]), (byte) (ivByte[9] & sessionId[1]),
                            (byte) (ivByte[10] & sessionId[1]), (byte) (ivByte[11] & sessionId[1])};
                    byte[] sessionIdByte2 = new byte[]{(byte) (ivByte[0] ^ sessionId[3]), (byte) (ivByte[1] ^ sessionId[3]),
                            (byte) (ivByte[2] ^ sessionId[3]), (byte) (ivByte[3] ^ sessionId[3])};
                    byte[] sessionIdByte3 = new byte[]{(byte) (ivByte[12] | sessionId[0]), (byte) (ivByte[13] | sessionId[0]),
                            (byte) (ivByte[14] | sessionId[0]), (byte) (ivByte[15] | sessionId[0])};
                    byte[] sessionIdByte4 = new byte[]{(byte) (ivByte[4] + sessionId[2]), (byte) (ivByte[5] + sessionId[2]),
                            (byte) (ivByte[6] + sessionId[2]), (byte) (ivByte[7] + sessionId[2])};
                    buf.put(sessionIdByte1);
                    buf.put(sessionIdByte2);
                    buf.put(sessionIdByte3);
                    buf.put(sessionIdByte4);
                    byte[] curIvByte = buf.array();
                    SecretKeySpec k = new SecretKeySpec(curIvByte, "AES");
                    // If the provider does not offer this transformation, getInstance throws and
                    // the catch below makes the method return null.
                    Cipher c = Cipher.getInstance("AES/ECB/ZeroBytePadding");
                    c.init(Cipher.DECRYPT_MODE, k);
                    byte[] decryptedByte = c.doFinal(sdpBodyCryptoByte);
                    IntercomLogUtils.i("SignalProtocol", "sdpBodyByte(" + decryptedByte.length + ") " + ByteUtils.bytesToHex(decryptedByte, ' '));
                    /** 消息体长度（4字节） */
                    byte[] lengthByte = new byte[4];
                    System.arraycopy(decryptedByte, 0, lengthByte, 0, 4);
                    IntercomLogUtils.i("SignalProtocol", "" + 4 + ") " + ByteUtils.bytesToHex(lengthByte, ' '));

                    // The first 4 decrypted bytes give the body length that follows them.
                    int sdpHeadInt = ByteUtils.bytesToInt(lengthByte);

                    IntercomLogUtils.i("SignalProtocol", "sdpHeadInt:" + sdpHeadInt);
                    // Only lengths above the packet size are rejected here; these early returns
                    // leave rcvDataLength unchanged.
                    if (sdpHeadInt > receiveBuffer.length) {

                        return null;
                    }

                    // Copies sdpHeadInt-1 bytes starting after the prefix, so a length of 10 takes
                    // bytes 4..12. A length of 0, or one that runs past the decrypted data, throws
                    // and ends as null.
                    byte[] sdpBodyByte = new byte[sdpHeadInt - 1];

                    System.arraycopy(decryptedByte, 4, sdpBodyByte, 0, sdpHeadInt - 1);
                    IntercomLogUtils.i("SignalProtocol", "sdpBodyByte(" + sdpBodyByte.length + ") " + ByteUtils.bytesToHex(sdpBodyByte, ' '));


                    bodyByte = sdpBodyByte;
                } else {
                    return null;
                }
            } else {
                // For other flags the stored array itself is returned, not a copy.
                bodyByte = receiveBuffer;
            }

        } catch (Exception e) {
            // Any exception is only printed, and bodyByte is still null at that point, so the
            // caller gets null.
            e.printStackTrace();
        }
        return bodyByte;
    }

    public byte[] encrypt(byte[] bodyByte, boolean isHeartbeat) {
        try {
            // Heartbeats reuse the current session id; other messages take the next one, which
            // nextSessionId has already stored.
            if(!isHeartbeat)
                sessionId = nextSessionId();
            IntercomLogUtils.i("SignalProtocol", "BodyISessionId:" + sessionId);
            Cipher c;
            byte[] ivBytes = createIv();
            byte[] sessionId = ByteUtils.intToBytes(this.sessionId);
            ByteBuffer buf = ByteBuffer.allocate(ivBytes.length);

            // This must match the derivation in pullSdpInfo2 exactly, or the receiving side cannot
            // rebuild the key.
            byte[] sessionIdBytes = new byte[]{(byte) (ivBytes[8] & sessionId[1]), (byte) (ivBytes[9] & sessionId[1]),
                    (byte) (ivBytes[10] & sessionId[1]), (byte) (ivBytes[11] & sessionId[1])};
            byte[] sessionIdByte2 = new byte[]{(byte) (ivBytes[0] ^ sessionId[3]), (byte) (ivBytes[1] ^ sessionId[3]),
                    (byte) (ivBytes[2] ^ sessionId[3]), (byte) (ivBytes[3] ^ sessionId[3])};
            byte[] sessionIdByte3 = new byte[]{(byte) (ivBytes[12] | sessionId[0]), (byte) (ivBytes[13] | sessionId[0]),
                    (byte) (ivBytes[14] | sessionId[0]), (byte) (ivBytes[15] | sessionId[0])};
            byte[] sessionIdByte4 = new byte[]{(byte) (ivBytes[4] + sessionId[2]), (byte) (ivBytes[5] + sessionId[2]),
                    (byte) (ivBytes[6] + sessionId[2]), (byte) (ivBytes[7] + sessionId[2])};
            buf.put(sessionIdBytes);
            buf.put(sessionIdByte2);
            buf.put(sessionIdByte3);
            buf.put(sessionIdByte4);
            byte[] curIvByte = buf.array();

            SecretKeySpec k = new SecretKeySpec(curIvByte, "AES");
            IntercomLogUtils.i("cipher", k.getAlgorithm() + " format=" + k.getFormat());
            c = Cipher.getInstance("/AES/ECB/PKCS5Padding");
            IntercomLogUtils.i("cipher", c.getAlgorithm() + " Provider=" + c.getProvider().getName() + " " + c.getProvider().getInfo());
            c.init(Cipher.ENCRYPT_MODE, k);
            encryptedBody = c.doFinal(bodyByte);
            return encryptedBody;
        } catch (Throwable e) {
            // Unlike pullSdpInfo2, any failure here, including provider lookup, is rethrown to the
            // caller unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * 推送待解析的信令数据
     *
     * @param respData
     * @param length
     */
    public void pushData(byte[] respData, int length) {
        // Null, empty or longer-than-2000 input is ignored, leaving the previous packet and
        // rcvDataLength as they were.
        if (null == respData || length <= 0) {
            IntercomLogUtils.w("SignalProtocol", "pushSignal() -- no data to push.");
            return;
        }
        if (length > 2000) {
            IntercomLogUtils.w("SignalProtocol", "pushSignal() -- data.length > BYTE_BUFFER_SIZE");
            return;
        }
        IntercomLogUtils.i("SignalProtocol", "pushSignal() -- start");
        // Each push replaces the previous packet rather than adding to it; respData must hold at
        // least length bytes, or arraycopy throws to the caller.
        receiveBuffer = new byte[length];
        System.arraycopy(respData, 0, receiveBuffer, 0, length);
        rcvDataLength = 0;
        rcvDataLength += length;
        IntercomLogUtils.i("SignalProtocol", "pushSignal() -- end,responseData(" + rcvDataLength + ") " + ByteUtils.bytesToHex(receiveBuffer, ' '));
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns; the checked exception is thrown unchanged through the unchecked,
        // erased cast.
        throw (T) thrown;
    }

}
