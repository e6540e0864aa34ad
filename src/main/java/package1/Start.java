/*
 * Reads the bot type, C, R, N, M and M undirected edges into fields 1..N, then runs the mouse for
 * "X" and the cops otherwise, each playing from the same scanner.
 */
package package1;

import java.util.Scanner;

public class Start {
	
	public static void main(String[] args) {
		Scanner scan=new Scanner(System.in);
		String bot=scan.next();
		int C=scan.nextInt(),R=scan.nextInt(),N=scan.nextInt(),M=scan.nextInt();
		Field[] fields=new Field[N+1];
		for(int i=1;i<N+1;i++){
			fields[i]=new Field();
		}
		for(int i=0;i<M;i++){
			int f1=scan.nextInt();
			int f2=scan.nextInt();
			fields[f1].addNeighbour(f2);
			fields[f2].addNeighbour(f1);
		}
		if(bot.equals("X"))new MouseX(C,R,N,M,fields,scan);
		else new Cops(C,R,N,M,fields,scan);
		scan.close();
	}

}
