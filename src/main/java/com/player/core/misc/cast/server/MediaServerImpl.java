package com.player.core.misc.cast.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * MediaServer on a plain ServerSocket. The root is either the one file to serve, for any path,
 * or a directory whose files are served by their path under it. GET and HEAD are answered, with
 * single byte ranges so that the receiver can seek.
 */
public class MediaServerImpl implements MediaServer {

    public final String host;
    public final int port;
    public final File root;
    public final boolean quiet;
    public ServerSocket serverSocket;

    /**
     * A null host binds every local address; quiet turns off the log line per request.
     */
    public MediaServerImpl(String host, int port, File root, boolean quiet) {
        this.host = host;
        this.port = port;
        this.root = root;
        this.quiet = quiet;
    }

    @Override
    public void start() throws IOException {
        final ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port));
        serverSocket = socket;
        Thread acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    try {
                        final Socket client = socket.accept();
                        Thread requestThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handle(client);
                            }
                        });
                        requestThread.setDaemon(true);
                        requestThread.start();
                    } catch (IOException e) {
                        // accept fails once stop() closes the socket, which ends the loop
                    }
                }
            }
        }, "MediaServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    @Override
    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Answers one request on the connection and closes it.
     */
    public void handle(Socket client) {
        try (Socket connection = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.ISO_8859_1));
            OutputStream out = connection.getOutputStream();
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String range = null;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                    range = line.substring(colon + 1).trim();
                }
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String uri = parts.length > 1 ? parts[1] : "/";
            if (!quiet) {
                System.out.println(method + " '" + uri + "'");
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                writeHead(out, "405 Method Not Allowed", "text/plain", 0, null);
                return;
            }
            File file = resolve(uri);
            if (file == null || !file.isFile()) {
                writeHead(out, "404 Not Found", "text/plain", 0, null);
                return;
            }
            long length = file.length();
            long start = 0;
            long end = length - 1;
            String status = "200 OK";
            if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
                String[] bounds = range.substring(6).split("-", 2);
                try {
                    if (bounds[0].isEmpty()) {
                        start = Math.max(0, length - Long.parseLong(bounds[1].trim()));
                    } else {
                        start = Long.parseLong(bounds[0].trim());
                        if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                            end = Math.min(end, Long.parseLong(bounds[1].trim()));
                        }
                    }
                } catch (NumberFormatException e) {
                    start = 0;
                    end = length - 1;
                }
                if (start >= length || start > end) {
                    writeHead(out, "416 Range Not Satisfiable", "text/plain", 0, "bytes */" + length);
                    return;
                }
                status = "206 Partial Content";
            }
            long count = end - start + 1;
            writeHead(out, status, contentType(file), count,
                    status.startsWith("206") ? "bytes " + start + "-" + end + "/" + length : null);
            if (method.equals("GET")) {
                try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                    in.seek(start);
                    byte[] buffer = new byte[64 * 1024];
                    while (count > 0) {
                        int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                        if (read < 0) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        count -= read;
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            // the receiver closed the connection; nothing to answer
        }
    }

    /**
     * The file a request path names: the root itself when it is a file, else the path under the
     * root directory; null for a path outside the root.
     */
    public File resolve(String uri) throws IOException {
        if (root.isFile()) {
            return root;
        }
        String path;
        try {
            path = new URI(uri).getPath();
        } catch (Exception e) {
            return null;
        }
        File file = new File(root, path == null ? "" : path).getCanonicalFile();
        String rootPath = root.getCanonicalPath();
        return file.getPath().equals(rootPath) || file.getPath().startsWith(rootPath + File.separator) ? file : null;
    }

    public String contentType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    public void writeHead(OutputStream out, String status, String contentType, long length, String contentRange)
            throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(status).append("\r\n");
        head.append("Content-Type: ").append(contentType).append("\r\n");
        head.append("Content-Length: ").append(length).append("\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        // Cast receivers fetch media from another origin
        head.append("Access-Control-Allow-Origin: *\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
