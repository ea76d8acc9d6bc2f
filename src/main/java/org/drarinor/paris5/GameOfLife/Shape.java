package org.drarinor.paris5.GameOfLife;

import java.util.Vector;

/**
* Java Game of Life
*
* a named set of cells with the algorithm and the rules they run under
*/

public class Shape {
	private final String name;
	private final Vector cells;
	private final Algorithm algoritm;
	private final String rules;
	
	public Shape(String name, Vector cells, Algorithm algoritm, String rules){
		this.name = name;
		this.cells = cells;
		this.algoritm = algoritm;
		this.rules = rules;
	}
	
	public String getName(){
		return name;
	}
	
	public Vector getCells(){
		return cells;
	}
	
	public Algorithm getAlgoritm(){
		return algoritm;
	}
	
	public String getRules(){
		return rules;
	}
}
