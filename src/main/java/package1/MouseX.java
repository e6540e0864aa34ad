/*
 * Plays the mouse: it reads its start field, then each round reads all cop fields and prints its
 * next field. Near a cop, it picks the move with the lowest capture chance from a depth-limited
 * recursion that averages over mouse moves and over every joint cop move. Otherwise it moves away
 * from the nearest cop by breadth-first distance.
 */
package package1;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;

public class MouseX {
	private int C,R,N,M,maxtiefe;
	private int[][] fields;
	
	public MouseX(int C,int R,int N,int M,Field[] f,Scanner scan){
		this.C=C;
		this.R=R;
		this.N=N;
		this.M=M;
		fields=Field.convertFields(f);
		play(scan);
	}

	private void play(Scanner scan) {
		int pos=scan.nextInt();
		int[] ppos=new int[C];
		// With more than eight cops 8/C is 0, so exaktDraw is never chosen; the same value caps
		// the search depth in mprobability.
		int exaktdistance=8/C;
		maxtiefe=exaktdistance;
		//R zählt die verbleibenden runden herunter
		for(int r=0;r<R;R--){
			for(int i=0;i<C;i++){
				ppos[i]=scan.nextInt();
			}
			if(getShortestDistance(pos,ppos)<exaktdistance){
				pos=exaktDraw(pos,ppos);
			}else{
				pos=awayDraw(pos,ppos);
			}
			System.out.println(pos);
			System.out.flush();
		}
	}

	/**
	 * Stays put unless some neighbour is strictly farther from the nearest cop; among improving
	 * neighbours the farthest wins, and ties go to the one listed first.
	 */
	private int awayDraw(int mpos,int[] ppos){
		int draw=mpos;
		int distance=getShortestDistance(mpos,ppos);
		for(int i=0;i<fields[mpos].length;i++){
			int d;
			if((d=getShortestDistance(fields[mpos][i],ppos))>distance){
				draw=fields[mpos][i];
				distance=d;
			}
		}
		return draw;
	}
	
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
	
	private int distance(int p1,int p2){
		HashSet<Integer> set=new HashSet<>();
		HashSet<Integer> newset=new HashSet<>();
		set.add(p1);
		if(p1==p2)return 0;
		// Each pass grows the frontier by one edge, so i counts steps.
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

	private int exaktDraw(int pos,int[] ppos) {
		// Slots 0..n-1 hold the capture chance after moving to each neighbour, and the last slot
		// holds it for staying put.
		double[] probs=new double[fields[pos].length+1];
		for(int i=0;i<probs.length-1;i++){
			probs[i]=pprobability(fields[pos][i],ppos,R);
		}
		probs[probs.length-1]=pprobability(pos,ppos,R);
		int draw=pos;
		double prob=probs[probs.length-1];
		// The strict comparison keeps staying, or the earlier neighbour, on ties.
		for(int i=0;i<probs.length-1;i++){
			if(probs[i]<prob){
				draw=fields[pos][i];
				prob=probs[i];
			}
		}
		return draw;
	}
	
	private double mprobability(int mpos,int[] ppositions,int tiefe){
		int[] ppos=new int[ppositions.length];
		System.arraycopy(ppositions,0,ppos,0,ppositions.length);
		if(end(mpos,ppos)){
			return 1;
		}else{
			if(tiefe==0){
				return 0;
			}
			// Depth cutoff returning a neutral 0.5; e.g. C=2 gives maxtiefe 4, so the call reached
			// after four nested cop moves, where R-tiefe is 4, returns 0.5.
			if(R-tiefe>maxtiefe-1){
				return 0.5;
			}
			// The mouse is assumed to stay or take each neighbour with equal weight 1/(degree+1).
			int countp=fields[mpos].length+1;
			double prob=1.0/countp*pprobability(mpos,ppos,tiefe);
			for(int i=0;i<countp-1;i++){
				prob+=1.0/countp*pprobability(fields[mpos][i],ppos,tiefe);
			}
			return prob;
		}
	}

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
	 * Walks every joint cop move like an odometer: pointer holds each cop's option, indices below
	 * the degree are neighbours, the degree itself means stay, and degree+1 backtracks to the
	 * previous cop.
	 */
	private double movePoliceman(int number,int[] ppositions,int mpos,int tiefe){
		int[] ppos=new int[ppositions.length];//aktuelle verteilung
		int[] pointer=new int[ppos.length];//zeigt auf aktuellen nachbarn
		int pos=0;//zeigt auf aktuellen polizisten
		int possibility=0;//zeigt auf aktuellen nachbarn
		boolean back=false;//ob rückwärts arbeitet
		int countp=1;//anzahl der möglichkeiten
		double prob=0;//wahrscheinlichkeit für diese höhle zu sieg
		// Counts the joint moves; e.g. degrees 2 and 3 give 3*4=12, each weighted 1/12.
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
