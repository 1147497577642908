package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Player and the audio device behind it: it has no view and plays no
 * sound, but keeps its Source and Volume and whether it is playing. It plays only when it has a
 * Source.
 */
public class Player implements Component {
  private String source = "";
  private int volume;
  private boolean playing;

  public Player(ComponentContainer container) {
  }

  public void Source(String source) {
    this.source = source;
  }

  public String Source() {
    return source;
  }

  public void Volume(int volume) {
    // No range check here; App Inventor's Player rejects volumes outside 0 to 100 with an error.
    this.volume = volume;
  }

  public int Volume() {
    return volume;
  }

  public void Start() {
    if (!source.isEmpty())
      playing = true;
  }

  public void Pause() {
    playing = false;
  }

  public boolean IsPlaying() {
    return playing;
  }
}
