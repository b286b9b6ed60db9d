#!/bin/bash
# Build step run by Maven (generate-sources): puts the aar libraries' classes on the classpath,
# makes R and the resource apk with Debian's aapt, and copies the sources that are in the build
# (src/main/java less the pom's leave-out list) to target/src-main.
# Arguments: basedir, build directory, framework-res.apk, leave-out list (one path a line).
set -euo pipefail
base="$1"; target="$2"; framework="$3"; leaveout="${4:-}"
unpacked="$target/aar-unpacked"
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

resdirs=(); packages=()
for kind in main test; do
  dest="$target/classes"; [ "$kind" = test ] && dest="$target/test-classes"
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; }
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; done
    [ "$kind" = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resdirs+=(-S "$dir/res"); packages+=("$pkg")
      # aapt 1 reads neither aapt2's shorthands nor forward @id references.
      find "$dir/res" -name '*.xml' -path '*values*' -exec perl -pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    elif [ -s "$dir/R.txt" ]; then
      packages+=("$pkg")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_" > "$target/aapt.log" 2>&1; then
  grep -v 'entry count inconsistent\|is beyond type entryCount' "$target/aapt.log" >&2
  exit 1
fi

# Sources in the build: src/main/java less the leave-out list.
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
{ echo '#'; printf '%s\n' "$leaveout"; } | sed 's/^[[:space:]]*//; s/[[:space:]]*$//' | grep -v '^$' > "$target/leave-out.txt" || true
# An entry names a file, or a folder whose files all stay out; an entry starting with + keeps a file or
# folder inside a left-out folder in the build.
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
  | awk 'NR==FNR { if (sub(/^\+/, "")) keep[$0]=1; else out[$0]=1; next }
         { p=$0; while (p != "") { if (p in keep) break; if (p in out) next; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) } print }' \
      "$target/leave-out.txt" - \
  | xargs -r cp --parents -t "$target/src-main")
