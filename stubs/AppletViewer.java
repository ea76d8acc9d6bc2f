/*
 * Stand-in for the browser's applet host, which current Java no longer has: it does the host's part
 * and no more. It gives the applet a Frame and a stub whose code base and document base are the
 * current directory, calls init() then start(), and on closing the window stop() and destroy().
 *
 * From the repository root: mvn -q compile && java -cp target/classes stubs/AppletViewer.java
 */

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import org.drarinor.paris5.GameOfLife.GameOfLife;

public class AppletViewer {
	public static void main(String[] args) throws Exception {
		final URL base = new File(".").getCanonicalFile().toURI().toURL();
		final GameOfLife applet = new GameOfLife();
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}
			public URL getDocumentBase() {
				return base;
			}
			public URL getCodeBase() {
				return base;
			}
			public String getParameter(String name) {
				return null;
			}
			public AppletContext getAppletContext() {
				return null;
			}
			public void appletResize(int width, int height) {
			}
		});
		Frame frame = new Frame("Game of Life");
		frame.add(applet);
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		applet.setPreferredSize(applet.getSize());
		frame.pack();
		frame.setVisible(true);
	}
}
