// Stand-in for the app's frame server (the real one cannot be had): a small HTTP server on loopback
// that lists the frame files it holds and serves them.
package com.selberix.frameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers `..._id=NN` (NN one of the galleries' categories) with
 * {"frame_img_list":[{"thumb":url,"image":url},...]}, one entry per file in frames/ (by name, so
 * entry i is the app's frame i), and serves frames/ and thumbs/.
 */
public class FrameServer {
	static final int[] CATEGORIES = {89, 91, 92, 94, 95, 96};
	private static final Pattern CATEGORY = Pattern.compile("_id=(\\d+)");

	private final File folder;
	private final HttpServer server;

	public FrameServer(File folder, int port) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Matcher category = CATEGORY.matcher(exchange.getRequestURI().toString());
		if (path.startsWith("/frames/") || path.startsWith("/thumbs/")) {
			File file = new File(folder, path.substring(1));
			if (file.isFile() && file.getParentFile().getParentFile().equals(folder)) {
				send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
				return;
			}
		} else if (category.find() && isCategory(Integer.parseInt(category.group(1)))) {
			send(exchange, 200, "application/json", list().getBytes("UTF-8"));
			return;
		}
		send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
	}

	private static boolean isCategory(int id) {
		for (int known : CATEGORIES) {
			if (known == id) {
				return true;
			}
		}
		return false;
	}

	private String list() {
		String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort();
		String[] names = new File(folder, "frames").list();
		Arrays.sort(names);
		StringBuilder json = new StringBuilder("{\"frame_img_list\":[");
		for (int i = 0; i < names.length; i++) {
			json.append(i == 0 ? "" : ",").append("{\"thumb\":\"").append(base).append("/thumbs/").append(names[i])
					.append("\",\"image\":\"").append(base).append("/frames/").append(names[i]).append("\"}");
		}
		return json.append("]}").toString();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Runs the server on the given port (default 8089) with the files in stubs/frameserver. */
	public static void main(String[] args) throws IOException {
		FrameServer server = new FrameServer(new File("stubs/frameserver"), args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		server.start();
		System.out.println("frame server on port " + server.getPort());
	}
}
