package org.drarinor.paris5.GameOfLife;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* Java Game of Life
*
* the number of neighbors of a cell, and the reading and writing of the shape files.
* A shape file holds one shape a line : name;algorithm class name;rules;col,row,state col,row,state ...
* and a line containing '#' is skipped.
*/

public class Util {
	private static final String algoritmPath = "org.drarinor.paris5.GameOfLife.algorithms.";
	
	/**
	 * the number of cells in the loop(s) around a cell : 8 for 1 loop, 24 for 2 loops
	 */
	public static int getNombreNeighbor(int loop){
		return (2 * loop + 1) * (2 * loop + 1) - 1;
	}
	
	/**
	 * read the shapes of the file at the url; a line that cannot be read throws
	 */
	public static Vector getShape(String url) throws Exception {
		Vector listShape = new Vector();
		BufferedReader data = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
		try {
			String ligne = null;
			while ((ligne = data.readLine()) != null) {
				if (ligne.contains("#"))
					continue;
				String[] field = ligne.split(";", -1);
				Algorithm algorithm = (Algorithm) Class.forName(algoritmPath + field[1]).newInstance();
				Vector cells = new Vector();
				StringTokenizer tokens = new StringTokenizer(field[3]);
				while (tokens.hasMoreTokens()) {
					String[] cell = tokens.nextToken().split(",");
					cells.add(new Cell(Integer.parseInt(cell[0]), Integer.parseInt(cell[1]),
							algorithm.getStates().getStateByIndex(cell[2])));
				}
				listShape.add(new Shape(field[0], cells, algorithm, field[2]));
			}
		} finally {
			data.close();
		}
		return listShape;
	}
	
	/**
	 * append the shape as one line to the file at path (a file path or a file: URL), creating the file
	 */
	public static void saveShape(Shape shape, String path) throws Exception {
		StringBuffer ligne = new StringBuffer(shape.getName() + ";"
				+ shape.getAlgoritm().getClass().getSimpleName() + ";" + shape.getRules() + ";");
		for (int i = 0; i < shape.getCells().size(); i++) {
			Cell cell = (Cell) shape.getCells().get(i);
			ligne.append((i == 0 ? "" : " ") + cell.col + "," + cell.row + "," + cell.getState().getIndex());
		}
		Path file = path.contains("file:/") ? Paths.get(new URI(path)) : Paths.get(path);
		Files.write(file, (ligne + "\n").getBytes("UTF-8"), StandardOpenOption.CREATE,
				StandardOpenOption.APPEND);
	}
}
