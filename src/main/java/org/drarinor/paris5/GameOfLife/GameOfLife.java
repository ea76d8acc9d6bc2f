/*
 * Applet that builds a Game of Life window: it reads algorithm names and shape files from text
 * files under the applet's code base, creates the first listed algorithm by reflection, and wraps
 * a GridWorld and a GridCanvas with Swing controls. Every button goes through the one shared
 * action listener, which dispatches on the action command, that is the button caption; the state
 * buttons are matched by their number. Start launches a thread that calls nextGeneration and
 * sleeps genTime ms per pass until stop clears the static thread field. init must call initParam
 * first, because the algorithm list it fills decides whether the interface is built at all. The
 * lists, rules field and state panel all read the algorithm field, which algoSelected replaces
 * with a new instance.
 */
package org.drarinor.paris5.GameOfLife;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Java Game of Life
 * 
 * The main window : the interface IHM
 */

public class GameOfLife extends Applet implements Runnable {

	protected GridWorld gameOfLifeWorld; // a world grid

	protected GridCanvas gridCanvas; // a Canvas

	protected Algorithm algorithm; // the current algorithm

	/**
	 * Keys are the same "name(Nstates)" strings shown in shapesChoice, so the selected item text
	 * is the lookup key; a second shape with the same name and state count replaces the first.
	 */
	protected Hashtable shapes = new Hashtable(); // a list of shape

	/**
	 * Holds class simple names in file order; entry 0 becomes the algorithm created in init.
	 */
	protected Vector listAlgoritm; // a list of algorithm

	/**
	 * cellCols and cellRows size the world once, in init; cellSize can change later through
	 * SetSize.
	 */
	protected int cellSize, cellCols, cellRows;

	/**
	 * The field is static, so all applet instances share one game thread. Setting it to null, or to
	 * a newer thread, is what ends the run loop.
	 */
	protected static volatile Thread gameThread = null; // define a thread

	protected int genTime; // the pausing between the generations

	protected Dialog msgDlg;

	public final String algoritmDir = "org/univ/paris5/GameOfLife/algorithms";

	/**
	 * A list entry is appended directly to this prefix for Class.forName, so the trailing dot is
	 * required.
	 */
	public final String algoritmPath = "org.drarinor.paris5.GameOfLife.algorithms.";

	/**
	 * loadShape puts the code base in front of this relative directory.
	 */
	public final String shapeFileDir = "source/shapes/";

	/**
	 * In this list file and in the shapes list, any line containing '#' is skipped.
	 */
	public final String listAlgoFile = "source/algorithm/listeAlgorithms.txt";

	public final String listShapeFile = "source/shapes/shapes.txt";

	/**
	 * Set from the open-shape field when OpenShapeFile is pressed; saveShape writes to this same
	 * name.
	 */
	public String shapeFileName = "";

	JPanel control = new JPanel();

	JPanel control0 = new JPanel();

	JPanel control1 = new JPanel();

	JPanel control2 = new JPanel();

	JPanel control3 = new JPanel();

	JPanel control4 = new JPanel();

	private final String genLabelText = "Generations:";

	private final String populaLabelText = "Populations:";

	private final String nLoopLabelText = "Loop(s) and Neighbors :";

	private final String stateLabelText = "States ";

	private final String timLabelText = "Tims(/ms):";

	private final String sizLabelText = "Size of Cell:";

	private final String loopLabelText = "Loop(s):";

	/**
	 * The button captions below are also the action commands tested in the action listener, so
	 * editing one of these texts changes both the caption and the branch it triggers.
	 */
	private final String nextLabelText = "Next";

	private final String startLabelText = "Start";

	private final String stopLabelText = "Stop";

	private final String clearLabelText = "Clear";

	private final String randomLabelText = "Random";

	private final String aboutLabelText = "About?";

	private final String timeLabelText = "SetTime";

	private final String sizeLabelText = "SetSize";

	private final String loopBLabelText = "SetLoop";

	JPanel statePanel;

	JLabel l_generation, l_population, l_numbreLoop, l_time, l_size, l_loop;

	JButton b_next = new JButton(nextLabelText);

	JButton b_start = new JButton(startLabelText);

	JButton b_stop = new JButton(stopLabelText);

	JButton b_clear = new JButton(clearLabelText);

	JButton b_random = new JButton(randomLabelText);

	JButton b_about = new JButton(aboutLabelText);

	JButton b_time = new JButton(timeLabelText);

	JButton b_size = new JButton(sizeLabelText);

	JButton b_loop = new JButton(loopBLabelText);

	JTextField t_loop, t_time, t_size;

	Choice shapesChoice, alogChoice;

	private final String openShapeLabelText = "Shape file name:";

	private final String newShapeLabelText = "New shape name:";

	private final String listShapeLabelText = "Shapes:                ";

	private final String listAlgoLabelText = "List Algoritms:    ";

	private final String openShapeBouLabelText = "OpenShapeFile";

	private final String saveShapeLabelText = "SaveInFile";

	private final String saveRulesLabelText = "ChangeRules";

	private final String shapeFileNameLabelText = "No File Open!";

	JLabel l_listShape, l_openShape;

	JLabel l_erroShape = new JLabel(), l_shapeFile = new JLabel(
			shapeFileNameLabelText);

	JTextField t_openShape, t_saveShape, t_saveRules;

	JButton b_openShape = new JButton(openShapeBouLabelText);

	JButton b_saveShape = new JButton(saveShapeLabelText);

	JButton b_saveRules = new JButton(saveRulesLabelText);

	/**
	 * initialization of parameters
	 */
	public void initParam() {
		// Cell count is 98 × 110 = 10780, the total shown after the slash in the population label.
		cellSize = 5; // setting of default size of cell
		cellCols = 98; // setting of default width
		cellRows = 110; // eetting of default hight
		genTime = 100; // setting of default pausing time
		setName("Game of life");
		setSize(850, 550); // setting of size of window
		listAlgoritm = new Vector();
		// Must run before init tests the list size, which decides whether the interface is built.
		getListAlgotiem();
	}

	/**
	 * initialisation of the ihm
	 */
	public void init() {
		initParam();
		// With no algorithm listed, init stops here and the applet shows nothing.
		if (listAlgoritm.size() == 0)
			return;
		try {
			// newInstance needs a public no-argument constructor; any exception is ignored here,
			// so algorithm keeps its earlier value.
			Class al = Class.forName(algoritmPath
					+ listAlgoritm.get(0).toString());
			this.algorithm = (Algorithm) al.newInstance();
		} catch (Exception e1) {
		}

		setBackground(new Color(0x999999));

		// create the world
		gameOfLifeWorld = new GridWorld(algorithm, cellCols, cellRows);

		// create the world Canvas
		gridCanvas = new GridCanvas(gameOfLifeWorld, cellSize, algorithm
				.getStates());

		// The canvas sits in cell (0,0) with weight 1.0 on both axes, so extra space on resize
		// goes to it while the control panel keeps its preferred size.
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints canvasContraints = new GridBagConstraints();
		canvasContraints.fill = GridBagConstraints.BOTH;
		canvasContraints.gridx = 0;
		canvasContraints.gridy = 0;
		canvasContraints.weightx = 1.0;
		canvasContraints.weighty = 1.0;
		canvasContraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(gridCanvas, canvasContraints);
		add(gridCanvas);

		// ************IHM*******************************
		int i = 0;

		// Bouton Panel
		control.setLayout(new GridLayout(4, 1));
		control.setBackground(new Color(0x999999));
		control.setBorder(new LineBorder(new Color(0x999999), 2));

		GridBagConstraints controlsContraints = new GridBagConstraints();
		// Any column above 0 places the control panel to the right of the canvas.
		controlsContraints.gridx = 13;
		gridbag.setConstraints(control, controlsContraints);
		add(control);

		// The four stacked sub-panels hold, top to bottom, the run controls, the shape file
		// controls, the lists and rules, and the statistics.
		control.add(control1);
		control.add(control2);
		control.add(control3);
		control.add(control4);

		// control 1
		control1.setLayout(new GridLayout(5, 3));
		control1.setOpaque(false);

		// The running index i gives each component its slot: three label/field/button rows fill 9
		// cells, then the six buttons fill the last two rows, 15 cells for the 5×3 grid.
		t_loop = new JTextField(algorithm.getNumberLoop() + "");
		l_loop = new JLabel(loopLabelText);
		control1.add(l_loop, i++);
		control1.add(t_loop, i++);
		control1.add(b_loop, i++);
		b_loop.addActionListener(action);

		t_time = new JTextField(genTime + "", 4);
		l_time = new JLabel(timLabelText);
		control1.add(l_time, i++);
		control1.add(t_time, i++);
		control1.add(b_time, i++);
		b_time.addActionListener(action);

		t_size = new JTextField(cellSize + "", 4);
		l_size = new JLabel(sizLabelText);
		control1.add(l_size, i++);
		control1.add(t_size, i++);
		control1.add(b_size, i++);
		b_size.addActionListener(action);

		control1.add(b_next, i++);
		b_next.addActionListener(action);

		control1.add(b_start, i++);
		b_start.addActionListener(action);

		control1.add(b_stop, i++);
		b_stop.addActionListener(action);

		control1.add(b_clear, i++);
		b_clear.addActionListener(action);

		control1.add(b_random, i++);
		b_random.addActionListener(action);

		control1.add(b_about, i++);
		b_about.addActionListener(action);

		// control 2
		i = 0;
		control2.setLayout(new GridLayout(5, 3));
		control2.setOpaque(false);

		// Three blank labels, three rows of three, and three more blanks make exactly the 15 cells
		// of the 5×3 grid.
		for (int j = 0; j < 3; j++) {
			control2.add(new JLabel(), i++);
		}
		l_openShape = new JLabel(openShapeLabelText);
		t_openShape = new JTextField(shapeFileName);
		b_openShape.addActionListener(action);
		control2.add(l_openShape, i++);
		control2.add(t_openShape, i++);
		control2.add(b_openShape, i++);

		control2.add(new JLabel(), i++);
		control2.add(l_shapeFile, i++);
		control2.add(l_erroShape, i++);

		// save
		control2.add(new JLabel(newShapeLabelText), i++);
		t_saveShape = new JTextField("");
		control2.add(t_saveShape, i++);
		control2.add(b_saveShape, i++);
		for (int j = 0; j < 3; j++) {
			control2.add(new JLabel(), i++);
		}
		b_saveShape.addActionListener(action);

		// control 3
		control3.setLayout(new GridLayout(4, 1));
		control3.setOpaque(false);
		// Each of the four rows uses BorderLayout, with a label or button in WEST and the
		// stretching field in CENTER.
		JPanel controle31 = new JPanel();
		JPanel controle32 = new JPanel();
		JPanel controle33 = new JPanel();
		JPanel controle34 = new JPanel();

		controle31.setLayout(new BorderLayout());
		controle32.setLayout(new BorderLayout());
		controle33.setLayout(new BorderLayout());
		controle34.setLayout(new BorderLayout());

		controle31.setOpaque(false);
		controle32.setOpaque(false);
		controle33.setOpaque(false);
		controle34.setOpaque(false);

		control3.add(controle31, 0);
		control3.add(controle32, 1);
		control3.add(controle33, 2);
		control3.add(controle34, 3);

		// list of shapes
		openShapeList();
		// openShapeList must run first because it creates shapesChoice; the item text passed on is
		// a key of shapes.
		shapesChoice.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				shapeSelected((String) e.getItem());
			}
		});
		l_listShape = new JLabel(listShapeLabelText);
		controle31.add(l_listShape, BorderLayout.WEST);
		controle31.add(shapesChoice, BorderLayout.CENTER);

		// list of algorithms
		controle32.add(new JLabel(listAlgoLabelText), BorderLayout.WEST);
		// loadAlgo creates alogChoice, so it must run before the choice is added or given a
		// listener.
		loadAlgo();
		controle32.add(alogChoice, BorderLayout.CENTER);
		alogChoice.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				algoSelected((String) e.getItem());
			}
		});

		// rules
		t_saveRules = new JTextField(algorithm.getRules());
		b_saveRules.addActionListener(action);
		controle33.add(b_saveRules, BorderLayout.WEST);
		controle33.add(t_saveRules, BorderLayout.CENTER);

		controle34.add(new JLabel(), BorderLayout.WEST);
		controle34.add(new JLabel(), BorderLayout.CENTER);

		// This replaces the message loadShape set while reading the shape list, so the label shows
		// the default until a file is opened with the button.
		l_shapeFile.setText(shapeFileNameLabelText);

		// control 4
		this.control4.setLayout(new GridLayout(4, 1));
		this.control4.setOpaque(false);
		l_generation = new JLabel(genLabelText + "         ");
		l_population = new JLabel(populaLabelText + "         "
				+ gameOfLifeWorld.getPopulation() + "/" + cellCols + "\u00D7"
				+ cellRows);
		// Shows the loop count and, after the slash, the neighbour count Util derives from it.
		l_numbreLoop = new JLabel(nLoopLabelText + "         "
				+ algorithm.getNumberLoop() + "/"
				+ Util.getNombreNeighbor(algorithm.getNumberLoop()));
		statePanel = new JPanel();
		statePanel.setLayout(new FlowLayout(FlowLayout.LEADING));
		// statePanel must exist before showStates fills it.
		showStates();
		this.control4.add(l_generation, 0);
		this.control4.add(l_population, 1);
		this.control4.add(l_numbreLoop, 2);
		this.control4.add(statePanel, 3);
	}

	/**
	 * get a list of algorithm from a file
	 */
	public void getListAlgotiem() {
		// The list file URL is built by plain string concatenation of the code base and the
		// relative path.
		URL codebase = getCodeBase();
		DataInputStream data = null;
		try {
			URL pathAlgo = new URL(codebase + listAlgoFile);
			data = new DataInputStream(pathAlgo.openStream());
			String ligne = null;
			while ((ligne = data.readLine()) != null) {
				// Any line containing '#' anywhere is skipped; other lines, blank ones included,
				// are added as names verbatim.
				if (ligne.contains("#"))
					continue;
				listAlgoritm.add(ligne);
			}
			data.close();
		} catch (Exception e) {
			// On failure the list keeps whatever lines were read, possibly none, which makes init
			// return early.
			e.printStackTrace();
		}

	}

	/**
	 * loading of the list of the algorithm in file of class
	 */
	public void loadAlgo() {
		// A new Choice is made on each call, so removeAll only acts on an empty list.
		alogChoice = new Choice();
		try {
			alogChoice.removeAll();
			for (int i = 0; i < listAlgoritm.size(); i++) {
				alogChoice.addItem(listAlgoritm.get(i).toString());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * load the shapes of every file listed in the shapes list file
	 */
	public void openShapeList() {
		// The Choice is created before reading, so init can add it even when the list file cannot
		// be read.
		shapesChoice = new Choice();
		URL codebase = getCodeBase();
		DataInputStream data = null;
		try {
			URL pathShape = new URL(codebase + listShapeFile);
			data = new DataInputStream(pathShape.openStream());
			String ligne = null;
			while ((ligne = data.readLine()) != null) {
				if (ligne.contains("#"))
					continue;
				// Each kept line is a shape file name that loadShape resolves.
				loadShape(ligne);
			}
			data.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * loading the shapes of a file
	 */
	public void loadShape(String pathFile) {
		URL codebase = getCodeBase();
		if (pathFile == null || pathFile.isEmpty())
			return;

		String path = "";
		if (pathFile.contains("http://")) {
			path = pathFile;
		} else if (pathFile.contains("file:/")) {
			path = pathFile;
		} else {
			path = codebase + shapeFileDir + pathFile;
		}
		try {
			Vector listShape = Util.getShape(path);
			for (int i = 0; i < listShape.size(); i++) {
				// Key and Choice item share the format name + "(" + state count + "states)", e.g.
				// a shape "G" with 2 states gives "G(2states)".
				shapes.put(((Shape) listShape.get(i)).getName() + "("
						+ ((Shape) listShape.get(i)).getAlgoritm().getStates()
								.getNumberState() + "states)", listShape.get(i));
				this.shapesChoice.addItem(((Shape) listShape.get(i)).getName()
						+ "("
						+ ((Shape) listShape.get(i)).getAlgoritm().getStates()
								.getNumberState() + "states)");
			}
			l_shapeFile.setText("<" + pathFile + "> is open.");
			l_erroShape.setText("");
			this.shapesChoice.repaint();
		} catch (Exception e) {
			// Shapes added before the exception stay in the table and the Choice.
			l_shapeFile.setText(shapeFileNameLabelText);
			l_erroShape.setText("Import File Erro!");
			l_erroShape.setVerticalTextPosition(JLabel.CENTER);
			l_erroShape.setForeground(Color.red);
		}
	}

	/**
	 * save the current shape in a file
	 */
	public void saveShape(String shapeName) {
		try {
			// An empty or null name does nothing.
			if (shapeName == null || shapeName.isEmpty()) {
				return;
			}
			System.out.println();
			String path = "";
			// Relative names get only the shapes directory in front, without the code base.
			if (shapeFileName.contains("http://")) {
				path = shapeFileName;
			} else if (shapeFileName.contains("file:/")) {
				path = shapeFileName;
			} else {
				path = shapeFileDir + shapeFileName;
			}

			// The saved Shape combines the world's current cells, the current algorithm and the
			// rules field text; a second Shape built the same way goes into the table.
			Util.saveShape(new Shape(shapeName, gameOfLifeWorld.getShape(),
					algorithm, t_saveRules.getText()), path);
			shapes.put(shapeName + "(" + algorithm.getStates().getNumberState()
					+ "states)", new Shape(shapeName, gameOfLifeWorld
					.getShape(), algorithm, t_saveRules.getText()));
			// The item text matches the table key, so the new shape can be picked again from the
			// list.
			this.shapesChoice.addItem(shapeName + "("
					+ algorithm.getStates().getNumberState() + "states)");
			control2.repaint();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The beginning of a thread
	 */
	public void beginning() {
		// The field is static, so Start does nothing while a game thread from any instance is
		// running.
		if (gameThread == null) {
			gameThread = new Thread(this);
			gameThread.start();
		}
	}

	/**
	 * start thread
	 */
	public void run() {
		// The check happens once per generation, so one more generation can run after Stop.
		// genTime is read on every pass, so SetTime takes effect while running. An interrupt is
		// only printed, and the loop continues.
		while (gameThread == Thread.currentThread()) {
			// The world step and label updates run on this game thread, not on the AWT event
			// thread.
			nextGeneration();
			try {
				Thread.sleep(genTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * create next generation
	 */
	public void nextGeneration() {
		try {
			// A failing step is printed, yet the labels and canvas are still refreshed.
			gameOfLifeWorld.next();
		} catch (Exception e) {
			e.printStackTrace();
		}
		showGenerations();
		showPopulation();
		gridCanvas.repaint();
	}

	/**
	 * clear a generation
	 */
	public void clear() {
		// Any exception while clearing is ignored.
		try {
			gameOfLifeWorld.clear();
			showPopulation();
			gridCanvas.repaint();
		} catch (Exception e) {
		}
	}

	/**
	 * random generate a generation
	 */
	public void random() {
		gameOfLifeWorld.random();
		showPopulation();
		gridCanvas.repaint();
	}

	/**
	 * stop the running program (thread)
	 */
	public void stop() {
		// Applet.stop is also called by the browser when the applet leaves the page, so the same
		// assignment ends the loop then.
		gameThread = null;
	}

	/**
	 * change the param of loop
	 */
	public void setLoop(int loop) {
		System.out.println(loop);
		algorithm.setNumberLoop(loop);
		// Hands the changed algorithm object back to the world after the loop count is set.
		gameOfLifeWorld.setAlgorithm(algorithm);
	}

	/**
	 * show possible states
	 */
	private void showStates() {
		// States are indexed by the strings "1" to N; each button shows its number, matching the
		// state loop in the action listener, and takes that state's colour.
		States states = this.algorithm.getStates();
		this.statePanel.removeAll();
		this.statePanel.add(new JLabel(stateLabelText + "("
				+ states.getNumberState() + ") :"));
		for (int i = 1; i <= states.getNumberState(); i++) {
			JButton staLab = new JButton("" + i);
			staLab.setSize(new Dimension(20, 20));
			staLab.setBackground(states.getStateByIndex(i + "").getColor());
			staLab.addActionListener(action);
			this.statePanel.add(staLab);
		}
		// validate lays out the buttons just added after removeAll.
		statePanel.validate();
		statePanel.repaint();
	}

	/**
	 * show a generation
	 */
	private void showGenerations() {
		l_generation.setText(genLabelText + "         "
				+ gameOfLifeWorld.getGenerations() + "\t\t");
	}

	/**
	 * show the population
	 */
	private void showPopulation() {
		l_population.setText(populaLabelText + "         "
				+ gameOfLifeWorld.getPopulation() + "/" + cellCols + "\u00D7"
				+ cellRows);
	}

	/**
	 * selected an example
	 */
	public void shapeSelected(String nameShape) {
		// Looks the shape up by the Choice text; algoSelected makes a fresh algorithm of the
		// shape's class, then the shape's rules replace the default rules. Exceptions in this
		// block are ignored, and the shape's cells are placed afterwards.
		Shape oneShape = (Shape) shapes.get(nameShape);
		try {
			algoSelected(oneShape.getAlgoritm().getClass().getSimpleName());
			alogChoice.select(oneShape.getAlgoritm().getClass().getSimpleName());
			t_saveRules.setText(oneShape.getRules());
			algorithm.setRules(oneShape.getRules());
			gameOfLifeWorld.setAlgorithm(algorithm);
		} catch (Exception e) {
		}
		clear();
		gameOfLifeWorld.setShape(oneShape.getCells());
		gridCanvas.repaint();
	}

	/**
	 * Clears the world first, then loads a new instance of the named class, so earlier rule or
	 * loop edits are not carried over; the drawing state defaults to index "2".
	 */
	public void algoSelected(String algoName) {
		clear();
		try {
			Class al = Class.forName(algoritmPath + algoName);
			this.algorithm = (Algorithm) al.newInstance();
			gameOfLifeWorld.setAlgorithm(algorithm);
			gridCanvas.setStates(this.algorithm.getStates());
			gridCanvas.setStateUnderMouse(algorithm.getStates().getStateByIndex(
					"2"));
			gridCanvas.repaint();
			t_saveRules.setText(algorithm.getRules());
			t_loop.setText(algorithm.getNumberLoop() + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Outside the try, so the state panel is rebuilt even when loading fails, using whichever
		// algorithm is current.
		showStates();
	}

	/**
	 * Each branch is tested on its own, and the state-number loop at the end runs for every event.
	 */
	ActionListener action = new ActionListener() {
		public void actionPerformed(ActionEvent actionEvent) {
			if (actionEvent.getActionCommand().equals(nextLabelText)) {
				nextGeneration();
			}
			if (actionEvent.getActionCommand().equals(startLabelText)) {
				beginning();
			}
			if (actionEvent.getActionCommand().equals(stopLabelText)) {
				stop();
			}
			if (actionEvent.getActionCommand().equals(clearLabelText)) {
				clear();
			}
			if (actionEvent.getActionCommand().equals(randomLabelText)) {
				random();
			}
			if (actionEvent.getActionCommand().equals(aboutLabelText)) {
				DialogAbout();
			}

			if (actionEvent.getActionCommand().equals(loopBLabelText)) {
				try {
					// For example "3" calls setLoop(3); "0" or "abc" leaves the loop count as it
					// was.
					Integer n = new Integer(t_loop.getText());
					// A value below 1 or non-numeric text is ignored, but the loop label is
					// refreshed anyway.
					if (n.intValue() >= 1)
						setLoop(n.intValue());
				} catch (Exception e) {
				}
				l_numbreLoop.setText(nLoopLabelText + "         "
						+ algorithm.getNumberLoop() + "/"
						+ Util.getNombreNeighbor(algorithm.getNumberLoop()));
			}

			if (actionEvent.getActionCommand().equals(timeLabelText)) {
				try {
					// The pause is in milliseconds and must be at least 1; other text is ignored.
					int n = new Integer(t_time.getText()).intValue();
					if (n >= 1)
						genTime = n;
				} catch (Exception e) {
				}
			}

			if (actionEvent.getActionCommand().equals(sizeLabelText)) {
				try {
					int n = new Integer(t_size.getText()).intValue();
					// This return leaves actionPerformed entirely, so the state loop below is
					// skipped too.
					if (n < 1)
						return;
					cellSize = n;
					gridCanvas.setCellSize(cellSize);
					gridCanvas.repaint();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (actionEvent.getActionCommand().equals(openShapeBouLabelText)) {
				// Remembered so a later SaveInFile writes to the file opened last.
				shapeFileName = t_openShape.getText();
				loadShape(shapeFileName);
			}

			if (actionEvent.getActionCommand().equals(saveShapeLabelText)) {
				saveShape(t_saveShape.getText());
			}

			if (actionEvent.getActionCommand().equals(saveRulesLabelText)) {
				// The field text becomes the current algorithm's rules and the algorithm is passed
				// back to the world.
				algorithm.setRules(t_saveRules.getText());
				gameOfLifeWorld.setAlgorithm(algorithm);
			}

			// the state buttons select the state drawn with the mouse
			States sta = algorithm.getStates();
			// State buttons are captioned "1" to N; with 3 states, pressing "2" makes state "2"
			// the one drawn with the mouse.
			for (int i = 1; i <= sta.getNumberState(); i++) {
				if (actionEvent.getActionCommand().equals(i + "")) {
					gameOfLifeWorld.setAlgorithm(algorithm);
					gridCanvas.setStateUnderMouse(sta.getStateByIndex(i + ""));
				}
			}
		}
	};

	/*
	 * The Window about
	 */
	public void DialogAbout() {
		// The dialog is owned by a new, never-shown Frame. Because it is modal, show() blocks
		// until it is disposed by Close or the window's close box; the Frame is then disposed too.
		msgDlg = new Dialog(new Frame(), "About Game Of Life");
		msgDlg.setSize(400, 340);
		JButton btnOk = new JButton("   Close   ");
		TextArea ta = new TextArea(
				"\n Game Of Life (Cellular Automaton Two-dimensional)\n"
						+ "\n University of Paris(5) Descartes"
						+ "\n        http://www.univ-paris5.fr/"
						+ "\n Department of Mathematics and Computer"
						+ "\n        http://www.math-info.univ-paris5.fr/"
						+ "\n        http://www.math-info.univ-paris5.fr/alife/"
						+ "\n"
						+ "\n Professor: Jean Martin"
						+ "\n Author:  Alex Moreau"
						+ "\n        author@mail.example Or alex.moreau@mail.example"
						+ "\n        http://www.personal.example/~author/"
						+ "\n Member of equipe: Sam Rivera and Lee Dubois"
						+ "\n        member1@mail.example / member2@mail.example");

		JPanel btnPnl = new JPanel();
		// The text is read-only; the dialog is only closed by Close or the close box.
		ta.setEditable(false);
		btnPnl.setBackground(Color.lightGray);
		btnPnl.add(btnOk);
		msgDlg.add(ta, BorderLayout.CENTER);
		msgDlg.add(btnPnl, BorderLayout.SOUTH);
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				msgDlg.dispose();
			}
		});
		msgDlg.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				msgDlg.dispose();
			}
		});
		// Modal must be set before show so that show blocks until the dialog is disposed.
		msgDlg.setModal(true);
		msgDlg.show();
		// getOwner returns the Frame passed when the dialog was created.
		msgDlg.getOwner().dispose();
	}
}
