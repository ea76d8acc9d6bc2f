/*
 * Chooses the next state of one cell in a four-colour automaton. It uses fixed neighbour-count
 * thresholds written into the method instead of a rules string. It reads exactly eight neighbours
 * and sorts them into states 1, 2, 3 and everything else.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;

public class Algorithm_11_States extends Algorithm {
    public Algorithm_11_States() {
        Color[] colors = new Color[]{Color.yellow, Color.red, Color.black, Color.white};
        states = new States(4, colors);
        neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
    }
    @Override
    public State getCellStateByNeighbor(State state,Cell[] neighbor)//根据8个邻居的状态和自身的状态 决定这个细胞下一次迭代的状态
    {
        int n1=0;int n2=0;int n3=0;int n4=0;
       
        // The values act as lower and upper bounds. State 1 survives with 5 to 8 state-1
        // neighbours. States 2 and 3 need at least 5 state-2 neighbours to become 2.
        int nb1=4;int nh1=8;int nb2=3;int nh2=5;int nb3=2;int nh3=7;int nb4=2;int nh4=6;

        for(int i =0;i<8;i++)
        {
            if(neighbor[i].state.getIndex().equals("1"))n1++;
            else if(neighbor[i].state.getIndex().equals("2"))n2++;
            else if(neighbor[i].state.getIndex().equals("3"))n3++;
            else n4++;
        }
        if(state.getIndex().equals("1"))
        {
            if(n1>nb1&n1<=nh1)
                return states.getStateByIndex("1");
            else
                return states.getStateByIndex("2");
        }
        else if(state.getIndex().equals("2"))
        {
            if(n2>nb2&n2>=nh2)
                return states.getStateByIndex("2");
            else
                return states.getStateByIndex("4");
        }
        else if(state.getIndex().equals("3"))
        {
            if(n2>nb2&n2>=nh2)
                return states.getStateByIndex("2");
            else
                return states.getStateByIndex("3");
        }
        else
        {
            // For any other state, 3 to 5 state-2 neighbours give 2, otherwise 3 to 5 state-1
            // neighbours give 1, otherwise 3. For example, n2 = 6 and n1 = 4 gives 1.
            if(n2>=nb2&n2<=nh2)
                return states.getStateByIndex("2");
            else if(n1>=nb2&n1<=nh2)
                return states.getStateByIndex("1");
            else
                return states.getStateByIndex("3");
        }
    }
}
