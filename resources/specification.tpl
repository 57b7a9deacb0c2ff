spec Clock
  chan tick
  main = tick -> main

Z-PART

  \begin{schema}{State}
    n : \nat
  \end{schema}

  \begin{schema}{Init}
    State'
  \where
    n' = 0
  \end{schema}

  \begin{schema}{com\_tick}
    \Delta State
  \where
    n' = n + 1
  \end{schema}

end_spec Clock
