// Stand-in for the Minecraft server: the console start. Loads the plugin jar, then reads console lines until the input ends.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;

/**
 * Each line is split on runs of spaces and dispatched by its first word, or else by the second
 * word after a player name; a RuntimeException from any command is printed as an error line and
 * reading continues.
 */
public class Console {

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		run(new File(args[0]), new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), out);
	}

	/** Runs a server in the folder root with the plugin at the given path, answering each line of in. */
	public static void run(File plugin, File root, BufferedReader in, PrintStream out) throws Exception {
		Server server = new Server(root, out);
		server.load(plugin);
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].equals("join")) {
					server.join(w[1], Arrays.asList(w).subList(2, w.length));
				} else if (w[0].equals("quit")) {
					server.quit(w[1]);
				} else if (w[0].equals("tp")) {
					server.player(w[1]).teleport(new Location(server.world(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
							Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7])));
				} else if (w[0].equals("ping")) {
					server.ping();
				} else if (w[0].equals("wait")) {
					server.getScheduler().run(Integer.parseInt(w[1]));
				} else if (w.length > 1 && w[1].startsWith("/")) {
					server.dispatch(server.player(w[0]), line.trim().substring(w[0].length()).trim().substring(1));
				} else if (w.length > 2 && w[1].equals("use")) {
					server.player(w[0]).use(Integer.parseInt(w[2]));
				} else if (w.length > 2 && w[1].equals("click")) {
					server.player(w[0]).click(Integer.parseInt(w[2]));
				} else if (w.length > 1 && w[1].equals("show")) {
					server.player(w[0]).show();
				} else if (!line.trim().isEmpty()) {
					out.println("error unknown line: " + line);
				}
			} catch (RuntimeException ex) {
				out.println("error " + ex);
			}
		}
	}
}
