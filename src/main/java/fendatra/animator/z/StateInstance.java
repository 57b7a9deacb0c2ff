package fendatra.animator.z;

import fendatra.animator.z.memory.IdValue;

/**
 *
 * state instance
 *
 * This class embeds the mapping from the state
 * variables to their values.
 *
 */
public class StateInstance {
		
		/**
		 * Two instances are equal exactly when their variable mappings are equal.
		 */
		private IdValue variables;	

		/**
		 * constructor of StateInstance class
		 *
		 * @param variables : the state variables and their values
		 */
		public StateInstance(IdValue variables) {
			this.variables = variables;
		}
		
		/**
			@see java.lang.Object#equals(Object)
		*/
		public boolean equals(Object otherObject) {
			
			// Equality delegates to IdValue.equals, so comparing states compares their variables
			// and values.
			boolean resp = false;
			if (otherObject instanceof StateInstance) {
				resp = this.variables.equals(((StateInstance)otherObject).getVariables());	
			}
			return resp;	
		}

		/**
			@return IdValue
		*/
		public IdValue getVariables() {
			return variables;
		}
}
