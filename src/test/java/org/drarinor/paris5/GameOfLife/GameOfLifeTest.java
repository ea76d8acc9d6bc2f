/*
 * Drives a real GameOfLife applet through its widgets: buttons are clicked with doClick, choices
 * are changed by select plus a dispatched ItemEvent, and the canvas receives synthetic mouse
 * presses. Each assertion then reads the world, the algorithm or a label. setUp gives the applet a
 * stub whose bases are the working directory and then calls init(), so relative file names such as
 * examples.txt resolve there. Cells are addressed by column and row, and draw() converts them to
 * pixels using the applet's current cellSize.
 */
package org.drarinor.paris5.GameOfLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the interface, through GameOfLife as init() builds it from the repository's files.
 */
public class GameOfLifeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private GameOfLife game;

	@Before
	public void setUp() throws Exception {
		// An absolute file URL of the working directory is used as both the document base and the
		// code base.
		final URL base = new File("").getAbsoluteFile().toURI().toURL();
		game = new GameOfLife();
		// getParameter returns null and there is no AppletContext, so init() runs without any
		// applet parameters.
		game.setStub(new AppletStub() {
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
		game.init();
	}

	@After
	public void tearDown() {
		// Ends any generation thread a test started, so it cannot go on changing a world after its
		// test.
		game.stop();
	}

	private void draw(int col, int row) {
		// Presses one pixel inside the cell's top-left corner, so GridCanvas's division lands on
		// (col, row) for any cell size: with cellSize 3 and col 20, x = 61 and 61 / 3 = 20.
		// dispatchEvent delivers the event on this thread, so the cell has changed before the next
		// line runs.
		game.gridCanvas.dispatchEvent(new MouseEvent(game.gridCanvas, MouseEvent.MOUSE_PRESSED, 0, 0,
				col * game.cellSize + 1, row * game.cellSize + 1, 1, false));
	}

	private String state(int col, int row) {
		return game.gameOfLifeWorld.getCell(col, row).getState().getIndex();
	}

	private void choose(Choice choice, String item) {
		// Choice.select alone fires no item event, so the event is dispatched by hand to run the
		// listener as a user's choice would.
		choice.select(item);
		choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	private void press(String stateButton) {
		// Clicks every JButton whose text matches; if none matches, nothing happens and no error
		// is raised.
		for (Component button : game.statePanel.getComponents())
			if (button instanceof JButton && ((JButton) button).getText().equals(stateButton))
				((JButton) button).doClick();
	}

	@Test
	public void nextRunsOneGenerationAndShowsIt() {
		draw(10, 10);
		draw(11, 10);
		draw(12, 10);
		game.b_next.doClick();
		assertEquals(1, game.gameOfLifeWorld.getGenerations());
		assertTrue(game.l_generation.getText().contains(" 1"));
		assertEquals(5, game.gameOfLifeWorld.getPopulation());
		// The label shows the population and then the grid's columns×rows.
		assertEquals("Populations:         5/98\u00D7110", game.l_population.getText());
	}

	@Test
	public void startRunsGenerationsUntilStop() throws Exception {
		game.t_time.setText("1");
		game.b_time.doClick();
		game.b_start.doClick();
		// Polls for up to 100 × 50 ms = 5 s, until three generations have run.
		for (int i = 0; i < 100 && game.gameOfLifeWorld.getGenerations() < 3; i++)
			Thread.sleep(50);
		assertTrue(game.gameOfLifeWorld.getGenerations() >= 3);
		game.b_stop.doClick();
		// Waits for a step in progress to finish, then checks that the count stays still for 200
		// ms.
		Thread.sleep(100);
		int stopped = game.gameOfLifeWorld.getGenerations();
		Thread.sleep(200);
		assertEquals(stopped, game.gameOfLifeWorld.getGenerations());

		// Stop then Start within one pause: the first thread ends and only the new one runs
		game.t_time.setText("300");
		game.b_time.doClick();
		game.b_start.doClick();
		// gameThread is static, so it is captured before Stop and Start replace it; with a 300
		// pause, the first thread is still waiting when both clicks arrive.
		Thread first = GameOfLife.gameThread;
		game.b_stop.doClick();
		game.b_start.doClick();
		first.join(1000);
		assertFalse(first.isAlive());
	}

	@Test
	public void randomFillsAndClearEmpties() {
		game.b_random.doClick();
		assertTrue(game.gameOfLifeWorld.getPopulation() > 0);
		game.b_next.doClick();
		game.b_clear.doClick();
		assertEquals(0, game.gameOfLifeWorld.getPopulation());
		assertEquals(0, game.gameOfLifeWorld.getGenerations());
	}

	@Test
	public void setLoopReachesTheWorldAndIgnoresValuesUnderOne() {
		game.t_loop.setText("2");
		game.b_loop.doClick();
		// 24 is getNombreNeighbor(2) = 5 × 5 − 1.
		assertTrue(game.l_numbreLoop.getText().endsWith("2/24"));
		game.t_loop.setText("0");
		game.b_loop.doClick();
		assertEquals(2, game.algorithm.getNumberLoop());
		// three cells of the second ring only: a birth under Algorithm_1_States
		draw(12, 10);
		draw(8, 10);
		draw(10, 12);
		game.b_next.doClick();
		assertEquals("2", state(10, 10));
	}

	@Test
	public void setTimeTakesNumbersOfAtLeastOneAndSetSizeResizes() {
		game.t_time.setText("7");
		game.b_time.doClick();
		game.t_time.setText("abc");
		// Neither "abc" nor "0" is taken, so genTime keeps 7.
		game.b_time.doClick();
		game.t_time.setText("0");
		game.b_time.doClick();
		assertEquals(7, game.genTime);
		game.t_size.setText("3");
		game.b_size.doClick();
		assertEquals(new Dimension(294, 330), game.gridCanvas.getPreferredSize());
		// draw() uses game.cellSize, so this hits cell (20, 30) only if the canvas and the applet
		// agree on the new size.
		draw(20, 30);
		assertEquals("2", state(20, 30));
	}

	@Test
	public void stateButtonPicksTheStateDrawn() {
		// The first draw uses the default state "2"; pressing "3" changes only the draws after it.
		draw(4, 4);
		press("3");
		draw(5, 6);
		assertEquals("2", state(4, 4));
		assertEquals("3", state(5, 6));
	}

	@Test
	public void choosingAnAlgorithmClearsAndSwitchesEverything() {
		draw(4, 4);
		choose(game.alogChoice, "Algorithm_5_States");
		assertEquals("1", state(4, 4));
		assertEquals("Algorithm_5_States", game.algorithm.getClass().getSimpleName());
		assertEquals(4, game.statePanel.getComponentCount());
		assertEquals("12/34/34", game.t_saveRules.getText());
		assertEquals("1", game.t_loop.getText());
		// Pixel (2, 2) lies in cell (0, 0) whenever cells are wider than two pixels, so it shows
		// the cleared state's color under the new States.
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		game.gridCanvas.paint(image.getGraphics());
		assertEquals(Color.black.getRGB(), image.getRGB(2, 2));
		draw(1, 1);
		assertEquals("2", state(1, 1));
	}

	@Test
	public void changeRulesIsUsedAtTheNextGeneration() {
		draw(10, 10);
		// The rules text is applied through b_saveRules and takes effect at the next generation.
		game.t_saveRules.setText("0/34");
		game.b_saveRules.doClick();
		game.b_next.doClick();
		assertEquals("0/34", game.algorithm.getRules());
		assertEquals("2", state(10, 10));
	}

	@Test
	public void choosingAShippedShapePlacesItUnderItsAlgorithm() {
		assertEquals("Line(3states)", game.shapesChoice.getItem(0));
		choose(game.shapesChoice, "Glider(4states)");
		assertEquals("Algorithm_8_States", game.alogChoice.getSelectedItem());
		assertEquals("22/22", game.t_saveRules.getText());
		assertEquals(5, game.statePanel.getComponentCount());
		assertEquals(5, game.gameOfLifeWorld.getPopulation());
		assertEquals("2", state(40, 54));
		game.b_next.doClick();
		assertEquals(6, game.gameOfLifeWorld.getPopulation());
	}

	@Test
	public void openShapeFileAddsItsShapesOrShowsAnError() throws Exception {
		// Doubling holds only if examples.txt has as many shapes as were loaded at start, and it
		// shows that opening a file adds shapes rather than replacing them.
		int shipped = game.shapesChoice.getItemCount();
		game.t_openShape.setText("examples.txt");
		game.b_openShape.doClick();
		assertEquals("<examples.txt> is open.", game.l_shapeFile.getText());
		assertEquals(2 * shipped, game.shapesChoice.getItemCount());
		game.t_openShape.setText("missing.txt");
		game.b_openShape.doClick();
		assertEquals("Import File Erro!", game.l_erroShape.getText());
		File bad = folder.newFile("bad.txt");
		// A line with three fields makes Util.getShape read field[3] out of bounds, which the
		// applet reports as an import error.
		Files.write(bad.toPath(), "Bad;Algorithm_1_States;12/34\n".getBytes());
		game.t_openShape.setText(bad.toURI().toString());
		game.b_openShape.doClick();
		assertEquals("Import File Erro!", game.l_erroShape.getText());
	}

	@Test
	public void savedShapeComesBackFromItsFile() {
		// The file does not exist yet; the test relies on opening it to set where saves go, and
		// Util.saveShape creates it with CREATE and APPEND.
		String url = new File(folder.getRoot(), "saved.txt").toURI().toString();
		game.t_openShape.setText(url);
		game.b_openShape.doClick();
		press("3");
		draw(4, 5);
		draw(6, 7);
		game.t_saveRules.setText("1/34");
		game.t_saveShape.setText("Pair");
		game.b_saveShape.doClick();
		assertEquals("Pair(3states)", game.shapesChoice.getItem(game.shapesChoice.getItemCount() - 1));

		// Switching to another algorithm first shows that loading the shape restores
		// Algorithm_1_States by class name, together with the saved rules.
		choose(game.alogChoice, "Algorithm_2_States");
		game.b_openShape.doClick();
		assertEquals("<" + url + "> is open.", game.l_shapeFile.getText());
		choose(game.shapesChoice, "Pair(3states)");
		assertEquals("Algorithm_1_States", game.algorithm.getClass().getSimpleName());
		assertEquals("1/34", game.algorithm.getRules());
		assertEquals(2, game.gameOfLifeWorld.getPopulation());
		assertEquals("3", state(4, 5));
		assertEquals("3", state(6, 7));
	}
}
