package package1;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;

/**
 * Cop side: reads one start field per cop, then each round reads the mouse field and prints one
 * new field per cop.
 */
public class Cops {
	private int C,R,N,M,maxtiefe;
	private int[][] fields;

	public Cops(int C,int R,int N,int M,Field[] fields,Scanner scan){
		this.C=C;
		this.R=R;
		this.N=N;
		this.M=M;
		this.fields=Field.convertFields(fields);
		play(scan);
	}

	private void play(Scanner scan) {
		int[] ppos=new int[C];
		for(int i=0;i<C;i++){
			ppos[i]=scan.nextInt();
		}
		// Integer division, so C=2 gives 4, C=3 gives 2 and C above 8 gives 0, which means
		// exaktDraw is never chosen. The same value caps the search depth.
		int exaktdistance=8/C;
		maxtiefe=exaktdistance;
		//R zählt die verbleibenden runden herunter
		for(int r=0;r<R;R--){
			int mpos=scan.nextInt();
			// A close mouse gets the full probability search; otherwise the cheaper distance-based
			// move is used.
			if(getShortestDistance(mpos, ppos)<exaktdistance){
				ppos=exaktDraw(mpos,ppos);
			}else{
				ppos=awayDraw(mpos,ppos);
			}
			for(int i=0;i<C;i++){
				System.out.print(ppos[i]+" ");
			}
			System.out.println("");
			System.out.flush();
		}
	}

	/**
	 * Tries every joint move where each cop steps to a neighbour or stays. The smallest summed
	 * distance to the mouse wins; among equal distances the larger count of cops on differing
	 * fields wins.
	 */
	private int[] awayDraw(int mpos,int[] ppositions) {
		int[] best=new int[ppositions.length];//beste verteilung
		int[] ppos=new int[ppositions.length];//aktuelle verteilung
		int[] pointer=new int[ppos.length];//zeigt auf aktuellen nachbarn
		int pos=0;//zeigt auf aktuellen polizisten
		int possibility=0;//zeigt auf aktuellen nachbarn
		boolean back=false;//ob rückwärts arbeitet
		int totdistance=C*M;//distanz der besten verteilung
		int variety=-1;
		while(pos>-1){//bis alle kombinationen durchlaufen sind
			if(!back){//rückwärts?
				// possibility below the neighbour count picks that neighbour, equal to it means
				// staying, and one more means this cop is exhausted, so the search backtracks.
				if(possibility<fields[ppositions[pos]].length){//polizist weiterschalten
					ppos[pos]=fields[ppositions[pos]][possibility];
					pointer[pos]=possibility;
					pos++;
					possibility=0;
				}else if(possibility==fields[ppositions[pos]].length){//aktuelle position beibehalten
					ppos[pos]=ppositions[pos];
					pointer[pos]=possibility;
					pos++;
					possibility=0;
				}else{
					back=true;//rückwärtsarbeiten
				}
				if(pos==ppos.length){//letzten polizisten haben
					int d=0;
					int v=0;
					for(int i=0;i<ppositions.length;i++) {
						d+=distance(mpos,ppos[i]);
						// j starts at i, but i==j never counts, so this counts unordered pairs on
						// different fields.
						for(int j=i;j<ppositions.length;j++) {
							if(ppos[i]!=ppos[j]) {
								v++;
							}	
						}
					}
					if(d<totdistance||d==totdistance&&v>variety) {
						best=Arrays.copyOf(ppos, ppos.length);
						totdistance=d;
						variety=v;
					}
					back=true;//rückwärtsabeiten
				}
			}else{
				back=false;
				// Backtrack to the previous cop at its next option. pos reaching -1 ends the
				// enumeration.
				if(--pos>-1){//polizist weiterschalten
					possibility=pointer[pos]+1;
				}
			}
		}
		return best;
	}

	/**
	 * Needs at least one cop, since ppos[0] is read unconditionally.
	 */
	private int getShortestDistance(int pos,int[] ppos){
		int distance=distance(pos,ppos[0]);
		for(int i=1;i<ppos.length;i++){
			int d;
			if((d=distance(pos,ppos[i]))<distance){
				distance=d;
			}
		}
		return distance;
	}

	/**
	 * Breadth-first edge count. Each pass widens the set by one step, so the first pass that
	 * contains p2 gives the distance.
	 */
	private int distance(int p1,int p2){
		HashSet<Integer> set=new HashSet<>();
		HashSet<Integer> newset=new HashSet<>();
		set.add(p1);
		if(p1==p2)return 0;
		for(int i=1;;i++){
			for(Integer n:set){
				for(int j=0;j<fields[n].length;j++){
					newset.add(fields[n][j]);
				}
			}
			newset.remove(set);
			if(newset.contains(p2))return i;
			set.clear();
			set.addAll(newset);
			newset.clear();
		}
	}

	/**
	 * Keeps the first combination with the highest catch probability for the remaining R-1 rounds.
	 */
	private int[] exaktDraw(int mpos,int[] ppositions) {
		int[] best=new int[ppositions.length];//beste verteilung
		int[] ppos=new int[ppositions.length];//aktuelle verteilung
		int[] pointer=new int[ppos.length];//zeigt auf aktuellen nachbarn
		int pos=0;//zeigt auf aktuellen polizisten
		int possibility=0;//zeigt auf aktuellen nachbarn
		boolean back=false;//ob rückwärts arbeitet
		double prob=-1;//wahrscheinlichkeit der besten verteilung
		while(pos>-1){//bis alle kombinationen durchlaufen sind
			if(!back){//rückwärts?
				if(possibility<fields[ppositions[pos]].length){//polizist weiterschalten
					ppos[pos]=fields[ppositions[pos]][possibility];
					pointer[pos]=possibility;
					pos++;
					possibility=0;
				}else if(possibility==fields[ppositions[pos]].length){//aktuelle position beibehalten
					ppos[pos]=ppositions[pos];
					pointer[pos]=possibility;
					pos++;
					possibility=0;
				}else{
					back=true;//rückwärtsarbeiten
				}
				if(pos==ppos.length){//letzten polizisten haben
					double p;
					if(prob<(p=mprobability(mpos,ppos,R-1))){//neue beste verteilung
						best=Arrays.copyOf(ppos,ppos.length);
						prob=p;
					}
					back=true;//rückwärtsabeiten
				}
			}else{
				back=false;
				if(--pos>-1){//polizist weiterschalten
					possibility=pointer[pos]+1;
				}
			}
		}
		return best;
	}

	/**
	 * Catch probability: 1 on capture, 0 when no rounds remain, 0.5 beyond the depth cap. The
	 * mouse stays or takes each neighbour with equal weight, e.g. 1/4 each with 3 neighbours.
	 */
	private double mprobability(int mpos,int[] ppositions,int tiefe){
		int[] ppos=new int[ppositions.length];
		System.arraycopy(ppositions,0,ppos,0,ppositions.length);
		if(end(mpos,ppos)){
			return 1;
		}else{
			if(tiefe==0){
				return 0;
			}
			// With R=10 and maxtiefe=4, any tiefe of 6 or lower stops here.
			if(R-tiefe>maxtiefe-1){
				return 0.5;
			}
			int countp=fields[mpos].length+1;
			double prob=1.0/countp*pprobability(mpos,ppos,tiefe);
			for(int i=0;i<countp-1;i++){
				prob+=1.0/countp*pprobability(fields[mpos][i],ppos,tiefe);
			}
			return prob;
		}
	}

	/**
	 * A capture by the mouse's own move counts before the cops move.
	 */
	private double pprobability(int mpos,int[] ppositions,int tiefe){
		int[] ppos=Arrays.copyOf(ppositions,ppositions.length);
		double prob;
		if(end(mpos, ppos)){
			prob=1;
		}else{
			prob=movePoliceman(0,ppos,mpos, tiefe);

		}
		return prob;
	}

	/**
	 * Every joint cop move is weighted equally. For example, cops with 2 and 3 neighbours give
	 * 3*4=12 moves, each weighted 1/12.
	 */
	private double movePoliceman(int number,int[] ppositions,int mpos,int tiefe){
		int[] ppos=new int[ppositions.length];//aktuelle verteilung
		int[] pointer=new int[ppos.length];//zeigt auf aktuellen nachbarn
		int pos=0;//zeigt auf aktuellen polizisten
		int possibility=0;//zeigt auf aktuellen nachbarn
		boolean back=false;//ob rückwärts arbeitet
		int countp=1;//anzahl der möglichkeiten
		double prob=0;//wahrscheinlichkeit für diese höhle zu sieg
		for(int i=0;i<ppositions.length;i++){
			countp*=fields[ppositions[i]].length+1;
		}
		while(pos>-1){//bis alle kombinationen durchlaufen sind
			if(!back){//rückwärts?
				if(possibility<fields[ppositions[pos]].length){//polizist weiterschalten
					ppos[pos]=fields[ppositions[pos]][possibility];
					pointer[pos]=possibility;
					pos++;
					possibility=0;
				}else if(possibility==fields[ppositions[pos]].length){//aktuelle position beibehalten
					ppos[pos]=ppositions[pos];
					pointer[pos]=possibility;
					pos++;
					possibility=0;
				}else{
					back=true;//rückwärtsarbeiten
				}
				if(pos==ppos.length){//letzten polizisten haben
					prob+=1.0/countp*mprobability(mpos,ppos,tiefe-1);
					back=true;//rückwärtsabeiten
				}
			}else{
				back=false;
				if(--pos>-1){//polizist weiterschalten
					possibility=pointer[pos]+1;
				}
			}
		}
		return prob;
	}

	private boolean end(int mpos,int[] pos){
		for(int i=0;i<pos.length;i++){
			if(mpos==pos[i]){
				return true;
			}
		}
		return false;
	}
}
