/*
 * Stand-in for the app's backend, which can't be had here: the live chat server that
 * Messages.getChatServer names. A minimal RFC 6455 websocket server on a loopback ServerSocket
 * (handshake, unmasked text frames out, masked frames in, ping/pong and close); the app's
 * WsConnection (nv-websocket-client) connects to it and only listens.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ChatSocketServer {

    private static final Logger LOG = Logger.getLogger(ChatSocketServer.class.getName());
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** What the socket server asks the API side. */
    interface Listener {
        /** The member a chat key belongs to, or null. */
        Integer memberFor(String key);

        /** Called once a member's socket is open; the query is the connect URL's query string. */
        void opened(int memberId, String query);
    }

    private static final class Client {
        final int memberId;
        final Socket socket;
        final OutputStream out;

        Client(int memberId, Socket socket) throws IOException {
            this.memberId = memberId;
            this.socket = socket;
            this.out = socket.getOutputStream();
        }
    }

    private final Listener listener;
    private final Map<Integer, List<Client>> clients = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;

    ChatSocketServer(Listener listener) {
        this.listener = listener;
    }

    /** Listens on an ephemeral loopback port and returns it. */
    int start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "stubserver-chat");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (List<Client> list : clients.values()) {
            for (Client client : list) {
                close(client);
            }
        }
        clients.clear();
    }

    boolean isOpen(int memberId) {
        List<Client> list = clients.get(memberId);
        return list != null && !list.isEmpty();
    }

    /** Sends one text frame to every open socket of the member. */
    void send(int memberId, String text) {
        List<Client> list = clients.get(memberId);
        if (list == null) {
            return;
        }
        for (Client client : list) {
            try {
                writeFrame(client, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close(client);
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread connection = new Thread(() -> serve(socket), "stubserver-chat-client");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    LOG.log(Level.WARNING, "chat accept failed", e);
                }
            }
        }
    }

    private void serve(Socket socket) {
        Client client = null;
        try {
            InputStream in = socket.getInputStream();
            List<String> head = readHead(in);
            String[] requestLine = head.isEmpty() ? new String[0] : head.get(0).split(" ");
            String target = requestLine.length > 1 ? requestLine[1] : "";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : "";
            String key = null;
            for (String line : head) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.US).equals("sec-websocket-key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            Integer memberId = path.startsWith("/chat/") ? listener.memberFor(path.substring("/chat/".length())) : null;
            OutputStream out = socket.getOutputStream();
            if (key == null || memberId == null) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            client = new Client(memberId, socket);
            clients.computeIfAbsent(memberId, id -> new CopyOnWriteArrayList<>()).add(client);
            listener.opened(memberId, query);
            readFrames(client, in);
        } catch (Exception e) {
            LOG.log(Level.FINE, "chat connection ended", e);
        } finally {
            if (client != null) {
                close(client);
            } else {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
        }
    }

    private void readFrames(Client client, InputStream in) throws IOException {
        while (true) {
            int first = in.read();
            int second = in.read();
            if (first < 0 || second < 0) {
                return;
            }
            int opcode = first & 0x0f;
            long length = second & 0x7f;
            if (length == 126) {
                length = (readByte(in) << 8) | readByte(in);
            } else if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    length = (length << 8) | readByte(in);
                }
            }
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) {
                readFully(in, mask);
            }
            byte[] payload = new byte[(int) length];
            readFully(in, payload);
            if ((second & 0x80) != 0) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            if (opcode == 0x8) {
                writeFrame(client, 0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                return;
            }
            if (opcode == 0x9) {
                writeFrame(client, 0xA, payload);
            }
            // Text and binary frames from the app carry nothing this server acts on.
        }
    }

    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int previous = -1;
        int current;
        while ((current = in.read()) >= 0) {
            if (previous == '\r' && current == '\n') {
                byte[] bytes = line.toByteArray();
                String text = new String(bytes, 0, Math.max(0, bytes.length - 1), StandardCharsets.ISO_8859_1);
                if (text.isEmpty()) {
                    break;
                }
                lines.add(text);
                line.reset();
                previous = -1;
                continue;
            }
            line.write(current);
            previous = current;
        }
        return lines;
    }

    private static int readByte(InputStream in) throws IOException {
        int value = in.read();
        if (value < 0) {
            throw new IOException("closed");
        }
        return value;
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        int done = 0;
        while (done < buffer.length) {
            int read = in.read(buffer, done, buffer.length - done);
            if (read < 0) {
                throw new IOException("closed");
            }
            done += read;
        }
    }

    private static void writeFrame(Client client, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >>> 8);
            frame.write(payload.length & 0xff);
        } else {
            frame.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) (((long) payload.length >>> shift) & 0xff));
            }
        }
        frame.write(payload);
        synchronized (client) {
            client.out.write(frame.toByteArray());
            client.out.flush();
        }
    }

    private void close(Client client) {
        List<Client> list = clients.get(client.memberId);
        if (list != null) {
            list.remove(client);
        }
        try {
            client.socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
