/*
 * First-in, first-out queue of java_cup Symbols: insert appends, and delete removes the oldest and
 * throws when the queue is empty.
 */
package fendatra.parser;

import java.util.LinkedList;

import java_cup.runtime.Symbol;

/**
 * Queue of Symbol objects.
 */
public class ListSymbol {
  private LinkedList symbolList = new LinkedList();

  Symbol delete() {
    return (Symbol)symbolList.removeFirst();
  }

  void insert(Symbol val) {
    symbolList.add(val);
  }

}
