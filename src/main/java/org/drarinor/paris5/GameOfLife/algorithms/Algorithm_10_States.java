/*
 * Picks the next state of one cell in a seven-colour automaton from its own state and the states
 * of its first eight neighbours. The constructor fills the inherited states, neighbor_loop and
 * rules fields. getCellStateByNeighbor splits rules on "/" on every call, so rules must keep at
 * least three fields. A cell in states 1 to 4 stays, advances one state or resets to 1, and every
 * other state goes back to 1.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;

public class Algorithm_10_States extends Algorithm {
    public Algorithm_10_States() {
        Color[] colors = new Color[]{Color.black, Color.yellow,Color.red,Color.white,Color.GREEN,Color.blue,Color.pink};
        states = new States(7, colors);
        neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
        // The first field is tested against the count of neighbours in the cell's own state. The
        // second is tested against the count in the next state. Membership is a substring test on
        // the count's digits, so "22" matches only a count of 2.
        rules = "22/22/4";
    }
    @Override
    public State getCellStateByNeighbor(State state,Cell[] neighbor)//根据8个邻居的状态和自身的状态 决定这个细胞下一次迭代的状态
    {
        int n1=0;int n2=0;int n3=0;int n4=0;
        String[] nb=rules.split("/");
        String nb1=nb[0];String nb2=nb[1];String nb3=nb[2];
        int[] num=new int[8];
        Integer ahn=new Integer(nb[2]);
        int i;
        for(i =0;i<8;i++)
        {
            // num[k] counts neighbours whose index is k+1. Only neighbor[0] to neighbor[7] are
            // read, so the array needs at least eight cells, and indices outside "1" to "8" are
            // not counted.
            if(neighbor[i].state.getIndex().equals("1"))
                num[0]++;
            else if(neighbor[i].state.getIndex().equals("2"))
                num[1]++;
            else if(neighbor[i].state.getIndex().equals("3"))
                num[2]++;
            else if(neighbor[i].state.getIndex().equals("4"))
                num[3]++;
            else if(neighbor[i].state.getIndex().equals("5"))
                num[4]++;
            else if(neighbor[i].state.getIndex().equals("6"))
                num[5]++;
            else if(neighbor[i].state.getIndex().equals("7"))
                num[6]++;
            else if(neighbor[i].state.getIndex().equals("8"))
                num[7]++;
    }
        for( i=1;i<=4;i++)
        {
            // Indices are compared as text, so i is turned into a string. Only states "1" to "4"
            // can match here, and the first match returns.
            if(state.getIndex().equals(i+""))
            {
            	if(nb1.contains(num[i-1]+""))
	        	return states.getStateByIndex(i+"");
                else
                {

	                if(i==7||i==1)
		                return states.getStateByIndex("1");
	             	else
	             	{
	             		// num[i] counts the next state i+1; enough of them advance the cell one
	             		// step, e.g. state 2 with two state-3 neighbours becomes 3.
	             		if(nb2.contains(num[i]+""))
			            return states.getStateByIndex((i+1)+"");
		                else
		                return states.getStateByIndex(i+"");
	             	}
                }
            }

        }

        return states.getStateByIndex("1");
    }
}
