#!/usr/bin/env bash
# Puts the AARs that Maven copied to target/aars on the class path (their classes unzipped into
# target/classes, test-only ones into target/test-classes) and has aapt make R for the app and every AAR package, plus target/resources.ap_.
set -euo pipefail
framework=$1
out=target/aar-x
mkdir -p "$out" target/classes target/generated-sources/r
res_args=()
packages=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes || true
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes || true
    done
    # aapt v1 does not read aapt2's short form of an id item
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# test-only AARs (Robolectric's) go onto the test class path
mkdir -p target/test-classes
for aar in target/test-aars/*.aar; do
  name=$(basename "$aar")
  if [ ! -f "target/aars/$name" ] && [ ! -d "$out/test-$name" ]; then
    unzip -q -o "$aar" -d "$out/test-$name"
    unzip -q -o "$out/test-$name/classes.jar" -d target/test-classes
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
