/*
 * Holds one field's neighbour list and flattens a 1-based field array into int[][] adjacency
 * arrays; index 0 is skipped and stays null.
 */
package package1;

import java.util.ArrayList;

public class Field {
	private ArrayList<Integer> neighbours=new ArrayList<>();
	
	public void addNeighbour(int neighbour){
		neighbours.add(neighbour);
	}
	
	public ArrayList<Integer> getNeighbours(){
		return neighbours;
	}
	
	public static int[][] convertFields(Field[] fields){
		int[][] f=new int[fields.length][];
		for(int i=1;i<fields.length;i++){
			ArrayList<Integer> nb=fields[i].getNeighbours();
			f[i]=new int[nb.size()];
			for(int j=0;j<nb.size();j++){
				f[i][j]=nb.get(j);
			}
		}
		return f;
	}
}
