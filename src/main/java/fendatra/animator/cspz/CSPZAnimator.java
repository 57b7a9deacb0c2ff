package fendatra.animator.cspz;

import fendatra.FendatraException;
import fendatra.FendatraProperties;
import fendatra.InvalidSpecificationException;
import fendatra.animator.csp.CSPAnimator;
import fendatra.animator.csp.CSPExecutionException;
import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.IdentifierLTS;
import fendatra.animator.csp.LTS;
import fendatra.animator.csp.ProcessIdentifier;
import fendatra.animator.csp.Trace;
import fendatra.animator.csp.cycleAnaliser.DefaultCSPCycleAnaliser;
import fendatra.animator.csp.util.CSPStabilityPlugin;
import fendatra.animator.csp.util.TraceList;
import fendatra.animator.cspz.util.AbstractStructures;
import fendatra.animator.cspz.util.CSPZANDExpression;
import fendatra.animator.cspz.util.CSPZBelongExpression;
import fendatra.animator.cspz.util.CSPZCycle;
import fendatra.animator.cspz.util.CSPZCycleList;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.cspz.util.CSPZInitialExpression;
import fendatra.animator.cspz.util.CSPZName;
import fendatra.animator.cspz.util.CSPZNodeList;
import fendatra.animator.cspz.util.CSPZNotExpression;
import fendatra.animator.cspz.util.SynchronisationInterface;
import fendatra.animator.cspz.util.Utilities;
import fendatra.animator.util.IdentifierNotDeclaredException;
import fendatra.animator.z.Assignment;
import fendatra.animator.z.InitSchema;
import fendatra.animator.z.OperationSchema;
import fendatra.animator.z.State;
import fendatra.animator.z.StateInstance;
import fendatra.animator.z.ZAnimator;
import fendatra.animator.z.ZExecutionException;
import fendatra.animator.z.memory.RecoverStateException;
import fendatra.animator.z.memory.SchemaNotDeclaredException;
import fendatra.animator.z.memory.ZIdentifierNotDeclaredException;
import fendatra.animator.z.util.IntegerValue;
import fendatra.animator.z.util.ZColonDeclaration;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;
import fendatra.animator.z.util.ZStabilityPlugin;
import fendatra.animator.z.util.ZValue;
import fendatra.animator.z.util.ZValueSet;
import fendatra.factory.StabilityPluginFactory;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

/**
 * Singleton that drives a CSP animator and a Z animator together. It explores the reachable
 * (state, LTS) nodes breadth-first and stops expanding wherever a repeated property forms a
 * cycle accepted by both stability plugins. It then builds the abstracted schemas.
 */
public class CSPZAnimator {

	//The name given to the type of the abstract data type :)
	public static final String ABSTRACT_DOMAIN_NAME = "A";	
	private AbstractStructures abstractedStructures = new AbstractStructures();
	private CSPAnimator cspAnimator = new CSPAnimator();

	private LTS currentLTS;
	private CSPZNode currentNode;
	private CSPZNodeList currentStage;
	private StateInstance currentState;
	private Trace currentTrace;
	private CSPZCycleList cycles;
	private static CSPZAnimator instance;
	private CSPZNodeList nextStage;
	private TraceList nonCycles;
	private StabilityPluginFactory stabilityPluginFactory;
	private SynchronisationInterface synchronisationInterface;
	private CSPZNodeList visitedNodes;	
	private ZAnimator zAnimator = new ZAnimator();
	
	
	/**
	 * Private so that instances come only from getInstance() or reset(). Fails with FendatraException
	 * if the plugin factory cannot be loaded.
	 */
	private CSPZAnimator()throws FendatraException {
		visitedNodes = new CSPZNodeList();
		currentStage = new CSPZNodeList();
		nextStage = new CSPZNodeList();
		cycles = new CSPZCycleList();
		nonCycles = new TraceList(); 
		loadStabilityPluginFactory();
	}

	/**
	 * Must run after exploration, because the domain comes from visitedNodes and the operation
	 * post-conditions come from the recorded cycles.
	 */
	private void abstractSchemas()throws ZIdentifierNotDeclaredException{

		//Create de ZValueSet
		ZValueSet abstractDomain = getAbstractDomain(); 	
		abstractedStructures.setAbstractDomain(abstractDomain);

		//Get the state and transforms it into its abstract version
		State originalState = zAnimator.getStateSchema();
		State abstractState = getAbstractState(originalState); 
		abstractedStructures.addSchema(abstractState);
				
		//Get the initialization SCHEMA and transforms it into its abstract version
		InitSchema originalInit = zAnimator.getInitialisationSchema();
		InitSchema abstractInit = getAbstractInitialization(originalInit);
		abstractedStructures.addSchema(abstractInit);
				
		//Process each of the operation schemas to add the abstracted versions of them
		Vector abstractOperations = getAbstractOperations();
		for (int i=0; i < abstractOperations.size();i++){
			abstractedStructures.addSchema((OperationSchema)abstractOperations.elementAt(i));	
		}
	}
	
	/**
	 * visitedNodes, cycles and nonCycles are never cleared here, so a second call starts from the
	 * previous call's contents; reset() gives a fresh instance. Every exception, unchecked ones
	 * included, is wrapped in CSPZAnimatorException.
	 */
	public AbstractStructures applyDataAbstraction()throws CSPZAnimatorException{		
				
		CSPZNode childNode = null;
		CSPZProperty nextProperty = null;
		StateInstance nextState = null;
		LTS nextLTS = null;
		Trace nextTrace = null;
		CSPZNodeList nextNodeList = null;	
		try{
				
			// Checked before exploring, so a mismatch between the interface, the CSP alphabet and
			// the Z operations stops the run before any node is built.
			checkChannels();
			currentNode = buildInitialNode();
			visitedNodes.addNode(currentNode);
			currentStage.addNode(currentNode);


			// Each pass handles one depth level. The loop ends when a level adds no node that has
			// not been seen before.
			while(!currentStage.empty()){
				Iterator iteratorNodes = currentStage.getIterator();	
				while(iteratorNodes.hasNext()){
					//The current node we are working with
					currentNode = (CSPZNode)iteratorNodes.next();
					//The LTS of the current node
					currentLTS = currentNode.getLts();
					//The state of the current node
					currentState = currentNode.getState();
					//The trace of the current node
					currentTrace = currentNode.getTrace();
					//The accepted events at this situation (LTS)
					Set acceptedEvents = cspAnimator.initials(currentLTS);
					//We obtain an iterator for these events 
					Iterator iteratorEvents = acceptedEvents.iterator();

					// Candidate events are the CSP initials; each one is kept only if the Z
					// precondition of its schema holds in the current state.
					while(iteratorEvents.hasNext()){
						//The current event to process
						EventIdentifier currentEvent = (EventIdentifier)iteratorEvents.next();
						//The ZIdentified corresponding to the schema associated with the event being considere
						ZIdentifier currentCorrespondingSchema = new ZName(Utilities.getCorrespondingSchemaName(currentEvent.getName()));					
					
						//If the event is allowed by the current state, then we can compute
						//It's child node. And check if it cna be stable or it produce changes
						//in the state.
						if (zAnimator.canExecute(currentState,currentCorrespondingSchema)){
							// checkStable reads the currentLTS, currentTrace, currentNode and
							// currentState fields, so those fields must already hold this node's
							// values.
							boolean isStable = checkStable(currentCorrespondingSchema);
							// A stable event is not expanded further; its cycle has already been
							// stored in cycles by checkStable.
							if (!isStable){
								//We simulate the execution of this event
								nextLTS = cspAnimator.performEvent(currentLTS,currentEvent);
								//We acknowledge that this execution it's ok, so the state changes
								nextState = zAnimator.execute(currentState,currentCorrespondingSchema);
								//We compute the correct trace for this child node
								//First we create a trace containing only the current event
								nextTrace = new Trace();
								nextTrace.addEvent(currentEvent);
								//Now, we concentate the trace of the parent node details by this node
								nextTrace = currentTrace.concatenation(nextTrace);
								//We obtain the path of nodes which lead us here
								nextNodeList = currentNode.getNodeSequence().copy();
								//we add the current node at the end
								nextNodeList.addNode(currentNode);
								//We compute the the property which must hold in the repetitive sequence
								nextProperty = extractCSPZProperty(nextLTS,nextState);					
								//We create the new node
								childNode = new CSPZNode(nextState,nextLTS,nextTrace,nextProperty,nextNodeList);
								//If it is a new node in the graph we add it to the visited nodes
								//and to the next list for the next iteration
								if (!visitedNodes.contains(childNode)){
									visitedNodes.addNode(childNode);
									nextStage.addNode(childNode);							
								}
							}
							else 
								System.out.println("Expansion stoped");
						}
					}
				}
				//At this point, we finished the processing of this iteration,
				//so we prepare the currentStage to process the elements added to
				//the nextStage list
				currentStage = nextStage;
				// A fresh list is needed because currentStage now refers to the old nextStage
				// object.
				nextStage = new CSPZNodeList();
		
			}
				
			// Runs only after the loop has drained, when visitedNodes and cycles are complete.
			abstractSchemas();

		}catch(Exception ex){
			throw new CSPZAnimatorException(ex);		
		}

		//We return the abstracted structures
		return abstractedStructures;
	}
	
	/**
	 * Same abstract domain as applyDataAbstraction, but with the concrete schemas unchanged. The
	 * domain is built from visitedNodes, so it is empty before any exploration.
	 */
	public AbstractStructures buildAbstractStructuresWithConcreteOnes()throws ZIdentifierNotDeclaredException{	
			
		AbstractStructures resp = new AbstractStructures();
	
		//Create de ZValueSet
		ZValueSet abstractDomain = getAbstractDomain(); 	
		resp.setAbstractDomain(abstractDomain);

		//Get the state schema and add it unchanged
		State originalState = zAnimator.getStateSchema();
		resp.addSchema(originalState);
				
		//Get the initialization SCHEMA and add it unchanged
		InitSchema originalInit = zAnimator.getInitialisationSchema();
		resp.addSchema(originalInit);
				
		//Add each of the original operation schemas
		Vector originalOperations = zAnimator.getOperationSchemas();
		for (int i=0; i < originalOperations.size();i++){
			resp.addSchema((OperationSchema)originalOperations.elementAt(i));	
		}
		
		return resp;

	}	

	/**
	 * Root node: the "main" process, the Z initial state, an empty trace and no ancestors.
	 */
	private CSPZNode buildInitialNode()throws CSPZAnimatorException{
		CSPZNode resp = null;
	
		try{
			//We obtan the initial LTS
			LTS initialLTS = new IdentifierLTS(new ProcessIdentifier("main")); 
			//We obtain the initial State
			StateInstance initialState = zAnimator.initialise();  				
			//The initial trace of the sequence
			Trace emptyTrace = new Trace();	 
			//The initial property
			CSPZProperty property = extractCSPZProperty(initialLTS,initialState);
			//The initial sequence of nodes leading to initialNode
			CSPZNodeList initialNodeSequence = new CSPZNodeList();
			//We create the initial node
			resp = new CSPZNode(initialState,
							   initialLTS,
							   emptyTrace,
							   property,
							   initialNodeSequence);
		}catch(ZExecutionException ex){
			throw new CSPZAnimatorException(ex);		
		}	
		return resp;
	}
	
	/**
	 * The CSP alphabet, the interface and the Z operation schemas must have equal sizes. Every
	 * interface event must also have a declared schema and belong to the alphabet.
	 */
	private void checkChannels()throws SchemaNotDeclaredException,IdentifierNotDeclaredException,InvalidSpecificationException{
		Iterator it = synchronisationInterface.getEvents().iterator();
		DefaultCSPCycleAnaliser cycleAnaliser = new DefaultCSPCycleAnaliser(cspAnimator.getEnvironment());				
		LinkedList alphabet = cycleAnaliser.getAlphabet();
		if ((alphabet.size() != synchronisationInterface.size()) ||
		    (alphabet.size() != zAnimator.getOperationSchemas().size()))
			throw new InvalidSpecificationException("the events from the interface are different from those ones performed by the CSP and the Z parts");
		while (it.hasNext()){
			EventIdentifier eventID = (EventIdentifier) it.next();
			String schemaName = Utilities.getCorrespondingSchemaName(eventID.getName());
			// Called only for its exception when the schema is missing; the returned schema is
			// discarded.
			zAnimator.getEnvironment().getSchema(new ZName(schemaName));
			if (!alphabet.contains(eventID))
				throw new IdentifierNotDeclaredException(eventID);			
		}

	}
	
	/**
	 * Builds the child node by a trial execution of the event, then checks every trace segment
	 * since an ancestor with the same property. Returns true if any segment passes both the CSP
	 * and Z plugins; each passing segment is added to cycles.
	 */
	private boolean checkStable(ZIdentifier schemaName)throws ZExecutionException,CSPExecutionException,RecoverStateException{
		
		boolean resp = false;
		
		EventIdentifier currentEvent = new EventIdentifier(Utilities.getCorrespondingEventName(((ZName) schemaName).getName()));
		LTS nextLTS = cspAnimator.performEvent(currentLTS,currentEvent);
		//We recover the last known state without modifications
		StateInstance oldState = zAnimator.recoverState();
		//We acknowledge that this execution it's ok, so the state changes
		StateInstance nextState = zAnimator.execute(oldState,schemaName);
		// Copying and appending gives the same trace that applyDataAbstraction builds by
		// concatenation.
		Trace nextTrace = currentTrace.copy();
		nextTrace.addEvent(currentEvent);
		CSPZNodeList nextNodeList = currentNode.getNodeSequence().copy();
		nextNodeList.addNode(currentNode);
		
		//We compute the the property which must hold in the repetitive sequence
		CSPZProperty nextProperty = extractCSPZProperty(nextLTS,nextState);					
		//We create the new node
		CSPZNode childNode = new CSPZNode(nextState,nextLTS,nextTrace,nextProperty,nextNodeList);
		
		// Re-accepting the parent state undoes the trial execution, so the caller's real execute
		// starts from the parent rather than the child.
		zAnimator.acceptState(currentState);
		//The list of probable stabilities associated with repetitions in the node.
		ProbableStabilityList repetitions = childNode.extractProbableStabilities();
		Iterator it = repetitions.getIterator();
		while(it.hasNext()){
			ProbableStability currentStability = (ProbableStability) it.next();
			Trace repetition = currentStability.getRepetition();
			// Only segments rejected by the Z plugin are cached in nonCycles. Segments rejected by
			// the CSP plugin are checked again whenever they recur.
			if (!nonCycles.contains(repetition)){

				CSPStabilityPlugin cspPlugin = stabilityPluginFactory.createCSPStabilityPlugin();

				boolean isCSPCycle = cspPlugin.checkStability(repetition);

				if (isCSPCycle){
					ZStabilityPlugin zPlugin = stabilityPluginFactory.createZStabilityPlugin();
					boolean isZCycle = zPlugin.checkStability(repetition);
					if (isZCycle){
						resp = true;
						CSPZCycle cycle = new CSPZCycle(repetition,currentStability.getNodeSequence());
						cycles.addCycle(cycle); 					
					}else{
						nonCycles.addTrace(repetition);
					}
				}
			}
		}		
		return resp;
	}

	/**
	 * Must be called before applyDataAbstraction. The interface is stored even when configuring
	 * either animator fails.
	 */
	public void configure(SynchronisationInterface synchronisationInterface,Vector cspDefinitions,Vector zDefinitions)throws CSPZAnimatorException{
		
		this.synchronisationInterface = synchronisationInterface;
		try{
			cspAnimator.configure(cspDefinitions);
			zAnimator.configure(zDefinitions);
		}catch(Exception ex){
			throw new CSPZAnimatorException(ex);		
		}

	}

	
	/**
	 * Builds a conjunction with one term per interface event. The term is "e in initials" when CSP
	 * can perform e and its Z schema is enabled, and "not (e in initials)" otherwise. Each new
	 * term wraps the previous result, so the last event is outermost. For events a, b, c with only
	 * b enabled: AND(not c, AND(b, not a)). Interface order therefore affects equality. An
	 * interface with no events gives a property holding null.
	 */
	private CSPZProperty extractCSPZProperty(LTS lts,StateInstance state){
		CSPZProperty resp = null;
		CSPZExpression propertyExpression = null;
		Iterator it = synchronisationInterface.getEvents().iterator();
		while (it.hasNext()){
			EventIdentifier currentEvent = (EventIdentifier) it.next();
			if (propertyExpression == null)
			{
				propertyExpression = 
					new CSPZNotExpression(
						new CSPZBelongExpression(
							new CSPZName(currentEvent.getName()),
							new CSPZInitialExpression()));
				if (cspAnimator.canPerform(lts,currentEvent)){
					ZName correspondingSchemaName = new ZName(Utilities.getCorrespondingSchemaName(currentEvent.getName()));
					if (zAnimator.canExecute(state,correspondingSchemaName))
					{
						propertyExpression = 
							new CSPZBelongExpression(
								new CSPZName(currentEvent.getName()),
								new CSPZInitialExpression());
					}							
				}
				
			}else{	
				CSPZExpression newTerm = 
					new CSPZNotExpression(
						new CSPZBelongExpression(
							new CSPZName(currentEvent.getName()),
							new CSPZInitialExpression()));					
				if (cspAnimator.canPerform(lts,currentEvent)){
					ZName correspondingSchemaName = new ZName(Utilities.getCorrespondingSchemaName(currentEvent.getName()));
					if (zAnimator.canExecute(state,correspondingSchemaName))
					{
						newTerm = 
							new CSPZBelongExpression(
								new CSPZName(currentEvent.getName()),
								new CSPZInitialExpression());
					}	
				}
				propertyExpression = new CSPZANDExpression(
										newTerm,
										propertyExpression );
			}
		}
		resp = new CSPZProperty(propertyExpression);	
		return resp;
	}
	 
	/**
	 * One value is added per visited node, taken from its first state variable, so the state is
	 * expected to hold a single variable. A node with no variables throws
	 * ZIdentifierNotDeclaredException.
	 */
	private ZValueSet getAbstractDomain()throws ZIdentifierNotDeclaredException{
		//We declare the new data domain
		ZValueSet abstractDomain = new ZValueSet(new ZName(ABSTRACT_DOMAIN_NAME));
		Iterator iter = visitedNodes.getIterator(); 
		while(iter.hasNext()){		
			//the current node
			CSPZNode item = (CSPZNode)iter.next();
			//the iterator for the elements in the State
			Iterator itNames = item.getState().getVariables().getIterator();
			//the variable name in the state
			ZIdentifier variableName = null;
			if (itNames.hasNext()) 
				variableName = (ZIdentifier)itNames.next(); 
			else
				throw new ZIdentifierNotDeclaredException(variableName);
			//associated value
			ZValue value = item.getState().getVariables().getValue(variableName);
			//We add the obtained value to the abstract data domain
			abstractDomain.addValue(value);
		}
		return abstractDomain;		
	}

	
	/**
	 * Replaces the init post-condition with an assignment of the root node's first variable value
	 * to the original target. The value is cast to IntegerValue, and it stays null when the state
	 * has no variables.
	 */
	private InitSchema getAbstractInitialization(InitSchema originalInit)throws ZIdentifierNotDeclaredException{
		//we get the post-condition expression of the init schema
		Assignment originalPostInit = (Assignment)originalInit.getPostCondition();
		//get the new expression
		CSPZNode initialNode = visitedNodes.getFirst();
		IntegerValue initEffect = null; 
		Iterator itInitVariables = initialNode.getState().getVariables().getIterator();
		if (itInitVariables.hasNext()){
			ZIdentifier initVariable = (ZIdentifier)itInitVariables.next();
			initEffect = (IntegerValue)initialNode.getState().getVariables().getValue(initVariable);
		}
		//create a new assigment
		Assignment newPostInit = new Assignment(originalPostInit.getName(),initEffect);
		//create the new init schema
		return new InitSchema(originalInit.getDeclarations(),
				originalInit.getPreCondition(),
				newPostInit);
				
	}
	
	/**
	 * Keeps the order of the original schemas. Only schemas executed by a recorded cycle get the
	 * cycle-derived post-condition; the others are returned unchanged.
	 */
	private Vector getAbstractOperations(){	
		Vector abstractOperations = new Vector();
		Vector originalOperations = zAnimator.getOperationSchemas();
		for (int i=0; i < originalOperations.size();i++){
			OperationSchema currentOperation = (OperationSchema)originalOperations.elementAt(i);
			if (cycles.hasCycleExecutingSchema(currentOperation)){
				ZExpression abstractPostCondition = cycles.getAbstractPostConditionForSchema(currentOperation);
				OperationSchema abstractSchema = new OperationSchema(currentOperation.getName(),
															  	     currentOperation.getDeclarations(),
															  	     currentOperation.getPreCondition(),
															  	     abstractPostCondition); 
				abstractOperations.addElement(abstractSchema);				
			}else{
				abstractOperations.addElement(currentOperation);
			}
		}
		
		return abstractOperations;
	}
	
	/**
	 * Keeps only the first declaration and retypes it to the abstract domain; any further
	 * declarations are dropped.
	 */
	private State getAbstractState(State originalState){
		//We get the first variable in the state which must be the only one.
		ZDeclaration variableDeclaration = (ZDeclaration)originalState.getDeclarations().elementAt(0);
		ZDeclaration newVariableDeclaration = new ZColonDeclaration(variableDeclaration.getDeclaredName(),
																	new ZName(ABSTRACT_DOMAIN_NAME));
		Vector newDeclarations = new Vector();
		newDeclarations.addElement(newVariableDeclaration); 
		return new State(newDeclarations,
				originalState.getPreCondition(),
				originalState.getPostCondition());
	}
	
	public CSPAnimator getCspAnimator() {
		return cspAnimator;
	}
	/**
	 * Lazy creation with no synchronisation.
	 */
	public static CSPZAnimator getInstance()throws FendatraException{
		if (instance==null)
			instance = new CSPZAnimator();
		return instance;
	}
	
	public ZAnimator getZAnimator() {
		return zAnimator;
	}
	/**
	 * The class named by the property "stabilityPluginFactory" needs a public no-argument
	 * constructor. Any failure, including a missing property, is wrapped in FendatraException.
	 */
	private void loadStabilityPluginFactory()throws FendatraException{
		FendatraProperties properties = FendatraProperties.getInstance();
		String stabilityPluginFactoryName = properties.getProperty("stabilityPluginFactory");
		try {			
			Class factoryClass = Class.forName(stabilityPluginFactoryName);
			Class[] formalParameters = new Class[] { };
			Object[] args = new Object[] { };
			Constructor constructor = factoryClass.getConstructor(formalParameters);
			stabilityPluginFactory = (StabilityPluginFactory)constructor.newInstance(args);
		}catch (Exception ex){
			throw new FendatraException(ex);
		}
	}
			
	/**
	 * Discards the configuration and all exploration results, and reloads the plugin factory;
	 * configure must be called again.
	 */
	public static void reset()throws FendatraException{
		instance = new CSPZAnimator();
	}
}
