package fendatra.animator.csp.cycleAnaliser;

/**
 * The two positions of a repeated node in a CSPNodeList; (-1, -1) when there is none.
 */
public class IndexesPair {

	private int firstIndex;
	private int secondIndex;
	
	public IndexesPair(int firstIndex, int secondIndex) {
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
	}
	
	public void setFirstIndex(int firstIndex) {
		this.firstIndex = firstIndex;
	}
	
	public void setSecondIndex(int secondIndex) {
		this.secondIndex = secondIndex;
	}
	
}
