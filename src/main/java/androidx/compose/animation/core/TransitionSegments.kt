package androidx.compose.animation.core

/** Whether the segment goes from [stateA] to [stateB]. */
fun <S> Transition.Segment<S>.matchesSegmentStates(stateA: S, stateB: S): Boolean {
    // Both states must match in order; a reversed pair returns false.
    return (stateA == initialState && stateB == targetState)
}

fun <S> Transition.Segment<S>.matches(stateA: S, stateB: S): Boolean {
    return matchesSegmentStates(stateA, stateB)
}
